/*
 * A no-argument factory returning a serializer picked by the int fixed at construction: the
 * shopping-list companion serializer for 0, a list-of-strings serializer for 1, and the headline
 * view-state serializer otherwise.
 */
package app.suppliers;

import com.caltano.platform.data.shoppinglist.model.ShoppingListDto;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.ProductGridSLPItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

public final class ShoppingListSupplier implements Function0 {
    // Selects which factory invoke() runs.
    public final int classId;

    public ShoppingListSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ShoppingListDto.Companion.serializer();
            case 1:
                // ListSerializer over the String serializer handles a JSON array of strings.
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            // Covers 2 and every other unlisted value, negatives included.
            default:
                return SwiftlyHeadlineViewState.Companion.serializer();
        }
    }
}

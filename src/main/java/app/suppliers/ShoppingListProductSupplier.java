/*
 * A no-argument factory that maps the int fixed at construction to a result: the product-item
 * companion serializer for 0, a list-of-strings serializer for 1, Unit for 2, and the headline
 * view-state serializer for any other value.
 */
package app.suppliers;

import com.caltano.platform.data.shoppinglist.model.ShoppingListItemDto;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.RebateGridSLPItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ShoppingListProductSupplier implements Function0 {
    // Selects which factory invoke() runs.
    public final int classId;

    public ShoppingListProductSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ShoppingListItemDto.ShoppingListItemProductDto.Companion.serializer();
            case 1:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 2:
                // Case 2 yields Unit, not a serializer, so a caller that casts the result to a
                // serializer would fail for it.
                return Unit.INSTANCE;
            default:
                return SwiftlyHeadlineViewState.Companion.serializer();
        }
    }
}

/*
 * A no-argument factory that returns a kotlinx.serialization serializer picked by the int fixed at
 * construction: the shopping-list item companion serializer, a list-of-strings serializer, or a
 * list serializer over product-card view states.
 */
package app.suppliers;

import com.caltano.platform.data.shoppinglist.model.ShoppingListItemDto;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.ProductListSLPItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;

public final class ShoppingListItemSupplier implements Function0 {
    // Selects which factory invoke() runs.
    public final int classId;

    public ShoppingListItemSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ShoppingListItemDto.Companion.serializer();
            case 1:
                // Built from the String serializer wrapped by ListSerializer, so it handles a JSON
                // array of strings.
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            // Every value except 0 and 1 comes here.
            default:
                return BuiltinSerializersKt.ListSerializer(SwiftlyHProductCardViewState.Companion.serializer());
        }
    }
}

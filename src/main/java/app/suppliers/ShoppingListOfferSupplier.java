/*
 * A no-argument factory choosing by the int fixed at construction among the offer-item companion
 * serializer (0), a list-of-strings serializer (1) and the vertical list layout-style serializer
 * (anything else).
 */
package app.suppliers;

import com.caltano.platform.data.shoppinglist.model.ShoppingListItemDto;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.ProductListSLPItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListLayoutStyle;

public final class ShoppingListOfferSupplier implements Function0 {
    // Selects which factory invoke() runs.
    public final int classId;

    public ShoppingListOfferSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ShoppingListItemDto.ShoppingListItemOfferDto.Companion.serializer();
            case 1:
                // ListSerializer over the String serializer handles a JSON array of strings.
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            // Values such as 2, 9 or -3 all take this branch.
            default:
                return SwiftlyVerticalListLayoutStyle.Companion.serializer();
        }
    }
}

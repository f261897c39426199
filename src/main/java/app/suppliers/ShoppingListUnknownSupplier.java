/*
 * A no-argument factory returning a serializer picked by the int fixed at construction: the
 * serializer of the Unknown item singleton for 0, a list-of-strings serializer for 1, and the
 * rewards list view-state serializer for anything else.
 */
package app.suppliers;

import com.caltano.platform.data.shoppinglist.model.ShoppingListItemDto;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.RebateListSLPItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ShoppingListUnknownSupplier implements Function0 {
    // Selects which factory invoke() runs.
    public final int classId;

    public ShoppingListUnknownSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Read from the INSTANCE object itself, unlike the companion-based getters in the
                // other cases.
                return ShoppingListItemDto.Unknown.INSTANCE.serializer();
            case 1:
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            default:
                return SwiftlyVerticalListViewState.Rewards.Companion.serializer();
        }
    }
}

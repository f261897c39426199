/*
 * A no-argument factory returning one of four serializers chosen by the int fixed at construction:
 * the sync-actions request, an alternate recipe reward-id serializer, the content type, and the
 * rewards layout style for any other value.
 */
package app.suppliers;

import com.caltano.platform.data.shoppinglist.model.ShoppingListSyncActionsRequest;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.RecipeSLPItemWithAdDTO;
import com.caltano.platform.swiftlyservice.homepage.model.Content;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

public final class SyncRequestSupplier implements Function0 {
    // Selects which factory invoke() runs.
    public final int classId;

    public SyncRequestSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ShoppingListSyncActionsRequest.createSerializer();
            case 1:
                return RecipeSLPItemWithAdDTO.createRewardIdSerializerAlt();
            case 2:
                return Content.contentTypeSerializer();
            // Example: classId 3 and classId -1 both return the rewards layout-style serializer.
            default:
                return SwiftlyVerticalListViewState.Rewards.layoutStyleSerializer();
        }
    }
}

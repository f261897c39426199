/*
 * A no-argument factory choosing by the int fixed at construction among five serializers:
 * sync-action request attributes, rounded-image ad pixel URLs, an error content type, an expired
 * coupon's tap action, and shopping-list item view states.
 */
package app.suppliers;

import com.caltano.platform.data.shoppinglist.model.SyncActionRequestAttributes;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.RoundedImageAdDTO;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

public final class SyncAttributesSupplier implements Function0 {
    // Selects which factory invoke() runs.
    public final int classId;

    public SyncAttributesSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return SyncActionRequestAttributes.createSerializer();
            case 1:
                return RoundedImageAdDTO.pixelUrlsSerializer();
            case 2:
                // Fully qualified because a bare Error would resolve to java.lang.Error.
                return com.caltano.platform.swiftlyservice.homepage.model.Error.contentTypeSerializer();
            case 3:
                return SwiftlyHCouponCardViewState.Content.Expired.tapActionSerializer();
            // Every value outside 0 to 3 ends here.
            default:
                return SwiftlyVerticalListViewState.ShoppingListItem.shoppingListItemViewStatesSerializer();
        }
    }
}

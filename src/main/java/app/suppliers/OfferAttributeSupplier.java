/*
 * A no-argument factory mapping the int fixed at construction to one of five serializer getters:
 * offer-item product ids, device class, error type, an expired coupon's button action, and
 * shopping-list item view states.
 */
package app.suppliers;

import com.caltano.platform.data.shoppinglist.model.SyncActionRequestAttributes;
import com.caltano.platform.swiftlyservice.brandlandingpage.model.SwiftlyDeviceClass;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

public final class OfferAttributeSupplier implements Function0 {
    // Selects which factory invoke() runs.
    public final int classId;

    public OfferAttributeSupplier(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return SyncActionRequestAttributes.OfferItemAttributeRequest.productIdsSerializer();
            case 1:
                return SwiftlyDeviceClass.createSerializer();
            case 2:
                return com.caltano.platform.swiftlyservice.homepage.model.Error.typeSerializer();
            case 3:
                return SwiftlyHCouponCardViewState.Content.Expired.buttonActionSerializer();
            // Any value other than 0 to 3, including negatives, lands here and yields the
            // shopping-list item view-state serializer.
            default:
                return SwiftlyVerticalListViewState.ShoppingListItem.itemViewStatesSerializer();
        }
    }
}

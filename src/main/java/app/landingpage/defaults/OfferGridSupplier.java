package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPageItemViewOfferGridItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

/**
 * Each invoke returns whatever the named static factory returns. This class keeps no cache of its
 * own.
 */
public final class OfferGridSupplier implements Function0 {
    public final int selector;

    public OfferGridSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return LandingPageItemViewOfferGridItemDTO.createOffersSerializer();
            case 1:
                return SwiftlyHCouponCardViewState.Content.Clipped.imageSourceSerializer();
            // Reached for every selector other than 0 and 1.
            default:
                return SwiftlyVerticalListViewState.Coupons.couponsViewStateSerializer();
        }
    }
}

package app.landingpage.defaults;

import com.caltano.platform.swiftlyservice.brandlandingpage.model.LandingPageItemViewOfferListItemDTO;
import com.caltano.platform.ui.componentCore.SwiftlyHCouponCardViewState;
import com.caltano.platform.ui.componentCore.SwiftlyVerticalListViewState;

import kotlin.jvm.functions.Function0;

/**
 * Selectors 0 and 1 are explicit. The field is public and final, so it can be read but not changed
 * after construction.
 */
public final class OfferListSupplier implements Function0 {
    public final int selector;

    public OfferListSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return LandingPageItemViewOfferListItemDTO.stringListSerializer();
            case 1:
                return SwiftlyHCouponCardViewState.Content.Clipped.tapActionSerializer();
            // Fallback for all other selectors, negatives included.
            default:
                return SwiftlyVerticalListViewState.Coupons.couponStyleSerializer();
        }
    }
}

/*
 * Compose callback for one coupon categories menu section: invoke hands the stored index, the
 * received composer, both ads view models, the menu view state and the back callback to
 * couponCategoriesMenuSection and returns its result.
 */
package norrera;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.coupons.menu.CouponCategoriesMenuScreenKt;
import com.caltano.platform.presentation.ads.AdsViewModel;
import com.caltano.platform.ui.loyalty.coupons.menu.CouponsCategoryMenuViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Lambda para compose: f(Composer, int)
public final class CouponCategoriesMenuSectionLambda implements Function2 {

    public final AdsViewModel adsViewModel;
    public final CouponsCategoryMenuViewState viewState;
    public final Function0 onBack;
    public final AdsViewModel secondaryAdsViewModel;
    /**
     * Goes first in the call, ahead of the composer.
     */
    public final int index;

    public CouponCategoriesMenuSectionLambda(
            AdsViewModel adsViewModel,
            CouponsCategoryMenuViewState viewState,
            Function0 onBack,
            AdsViewModel secondaryAdsViewModel,
            int index) {
        this.adsViewModel = adsViewModel;
        this.viewState = viewState;
        this.onBack = onBack;
        this.secondaryAdsViewModel = secondaryAdsViewModel;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Argument order differs from the constructor: secondaryAdsViewModel moves before
        // viewState, so the two AdsViewModel values must not be swapped, as both have the same
        // type and the compiler would not catch it.
        return CouponCategoriesMenuScreenKt.couponCategoriesMenuSection(
                index,
                (Composer) composer,
                adsViewModel,
                secondaryAdsViewModel,
                viewState,
                onBack
        );
    }
}

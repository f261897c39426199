/*
 * Compose content callback taking a Composer and a change-flags value: invoke passes them, with
 * the two ads view models, the menu view state and the back callback stored at construction, to
 * couponCategoriesMenuContent and returns its result.
 */
package norrera;

import androidx.compose.runtime.Composer;

import com.caltano.platform.compose.loyalty.coupons.menu.CouponCategoriesMenuScreenKt;
import com.caltano.platform.presentation.ads.AdsViewModel;
import com.caltano.platform.ui.loyalty.coupons.menu.CouponsCategoryMenuViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Lambda para compose: f(Composer, int)
public final class CouponCategoriesMenuContentLambda implements Function2 {

    public final AdsViewModel adsViewModel;
    public final CouponsCategoryMenuViewState viewState;
    public final Function0 onBack;
    public final AdsViewModel secondaryAdsViewModel;

    public CouponCategoriesMenuContentLambda(
            AdsViewModel adsViewModel,
            CouponsCategoryMenuViewState viewState,
            Function0 onBack,
            AdsViewModel secondaryAdsViewModel) {
        this.adsViewModel = adsViewModel;
        this.viewState = viewState;
        this.onBack = onBack;
        this.secondaryAdsViewModel = secondaryAdsViewModel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The call order differs from the constructor: changed comes first, then the composer, and
        // secondaryAdsViewModel precedes viewState, so edits must follow the target's parameter
        // order; the Integer cast fails on any other type.
        return CouponCategoriesMenuScreenKt.couponCategoriesMenuContent(
                (Integer) changed,
                (Composer) composer,
                adsViewModel,
                secondaryAdsViewModel,
                viewState,
                onBack
        );
    }
}

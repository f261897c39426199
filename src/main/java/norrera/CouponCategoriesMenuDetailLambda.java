/*
 * Compose callback that renders one coupon category menu detail by calling
 * couponCategoriesMenuDetail with a stored index, the composer it receives, and a modifier,
 * visibility space, two ads view models, view state and back callback captured at construction.
 */
package norrera;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.util.modifiers.VisibilitySpace;
import com.caltano.platform.compose.loyalty.coupons.menu.CouponCategoriesMenuScreenKt;
import com.caltano.platform.presentation.ads.AdsViewModel;
import com.caltano.platform.ui.loyalty.coupons.menu.CouponsCategoryMenuViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Lambda para compose: f(Composer, int)
public final class CouponCategoriesMenuDetailLambda implements Function2 {

    public final CouponsCategoryMenuViewState viewState;
    public final AdsViewModel adsViewModel;
    public final AdsViewModel secondaryAdsViewModel;
    public final Function0 onBack;
    public final Modifier modifier;
    public final VisibilitySpace visibilitySpace;
    /**
     * Passed first to couponCategoriesMenuDetail, ahead of the composer.
     */
    public final int index;

    public CouponCategoriesMenuDetailLambda(
            CouponsCategoryMenuViewState viewState,
            AdsViewModel adsViewModel,
            AdsViewModel secondaryAdsViewModel,
            Function0 onBack,
            Modifier modifier,
            VisibilitySpace visibilitySpace,
            int index) {
        this.viewState = viewState;
        this.adsViewModel = adsViewModel;
        this.secondaryAdsViewModel = secondaryAdsViewModel;
        this.onBack = onBack;
        this.modifier = modifier;
        this.visibilitySpace = visibilitySpace;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Arguments follow the target signature, not the constructor: index and composer lead,
        // then modifier and visibilitySpace, then adsViewModel and secondaryAdsViewModel, with
        // viewState and onBack last; swapping the two AdsViewModel values would compile but change
        // behaviour.
        return CouponCategoriesMenuScreenKt.couponCategoriesMenuDetail(
                index,
                (Composer) composer,
                modifier,
                visibilitySpace,
                adsViewModel,
                secondaryAdsViewModel,
                viewState,
                onBack
        );
    }
}

/*
 * Replays the coupon category screen from a composite view model and a coupons-and-rebates view
 * state, calling the screen composable whenever invoke receives a composer.
 */
package ui.adplacement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.loyalty.coupons.category.CouponCategoryScreenKt;
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListViewState;
import com.caltano.platform.ui.loyalty.coupons.category.AndroidCouponCategoryCompositeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* Wrapper for coupon category screen lambda */
public final class CouponCategoryScreenLambda implements Function2 {
    public final AndroidCouponCategoryCompositeViewModel viewModel;
    public final CouponsAndRebatesListViewState viewState;

    public CouponCategoryScreenLambda(AndroidCouponCategoryCompositeViewModel androidCouponCategoryCompositeViewModel, CouponsAndRebatesListViewState couponsAndRebatesListViewState, int i) {
        this.viewModel = androidCouponCategoryCompositeViewModel;
        this.viewState = couponsAndRebatesListViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The changed mask is always 1, the force bit alone, so the screen runs its body on every
        // replay rather than skipping when its inputs are unchanged.
        CouponCategoryScreenKt.CouponCategoryScreen(this.viewModel, this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

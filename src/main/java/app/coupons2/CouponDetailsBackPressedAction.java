/*
 * Forwards a back press to the coupon details view model as the shared CommonIntent.OnBackPressed
 * intent. Back handling therefore goes through the same onIntent path as other intents; the action
 * returns Unit and keeps no state.
 */
package app.coupons2;

import com.caltano.platform.framework.mvi.CommonIntent.OnBackPressed;
import com.caltano.platform.framework.mvi.CommonIntent;
import com.caltano.platform.ui.loyalty.coupons.details.DefaultCouponDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CouponDetailsBackPressedAction implements Function0 {
    public final DefaultCouponDetailsViewModel viewModel;

    public CouponDetailsBackPressedAction(DefaultCouponDetailsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onIntent(CommonIntent.OnBackPressed.INSTANCE);
        return Unit.INSTANCE;
    }
}

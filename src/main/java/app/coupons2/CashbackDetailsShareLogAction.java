package app.coupons2;

import com.caltano.platform.framework.log.CashbackDetailsShare;
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsModelState;
import com.caltano.platform.ui.loyalty.coupons.details.DefaultCouponDetailsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Logs a cashback share using the state captured at construction, so later state changes do not
 * affect the logged ids.
 */
public final class CashbackDetailsShareLogAction implements Function0 {
    public final DefaultCouponDetailsViewModel viewModel;
    public final CouponDetailsModelState state;

    public CashbackDetailsShareLogAction(DefaultCouponDetailsViewModel defaultCouponDetailsViewModel, CouponDetailsModelState couponDetailsModelState) {
        this.viewModel = defaultCouponDetailsViewModel;
        this.state = couponDetailsModelState;
    }

    @Override
    public final Object invoke() {
        CouponDetailsModelState couponDetailsModelState = this.state;
        // The brand landing page id is null when the key is absent. A value of another type throws
        // where it is passed on as the String.
        this.viewModel.getViewModelDependencies().getLogger().logEvent(new CashbackDetailsShare(couponDetailsModelState.getCouponId(), couponDetailsModelState.getScreenAttributes().get("briveTecPageId"), null));
        return Unit.INSTANCE;
    }
}

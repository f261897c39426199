package app.coupons

import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListScreenArguments
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListScreenModelState

class ScreenArgumentsUpdater(val arguments: CouponsAndRebatesListScreenArguments) : (CouponsAndRebatesListScreenModelState) -> CouponsAndRebatesListScreenModelState {
    /**
     * Only screenCouponState changes; every other field of the screen model state is carried over by
     * copy.
     */
    override fun invoke(
        currentModelState: CouponsAndRebatesListScreenModelState,
    ) = currentModelState.copy(screenCouponState = arguments.screenCouponState)
}

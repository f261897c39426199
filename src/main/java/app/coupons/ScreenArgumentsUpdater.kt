package app.coupons

import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListScreenArguments
import com.caltano.platform.ui.loyalty.coupons.CouponsAndRebatesListScreenModelState

class ScreenArgumentsUpdater(val arguments: CouponsAndRebatesListScreenArguments) : (CouponsAndRebatesListScreenModelState) -> CouponsAndRebatesListScreenModelState {
    /**
     * Only screenState changes; every other field of the screen model state is carried over by
     * copy.
     */
    override fun invoke(
        currentModelState: CouponsAndRebatesListScreenModelState,
    ) = currentModelState.copy(screenState = arguments.screenCouponState)
}

package app.coupons2

import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsModelState

/**
 * Marks the coupon details view as logged, so that loading the details again logs no second view.
 */
class ClearErrorState : (CouponDetailsModelState) -> CouponDetailsModelState {
    override fun invoke(state: CouponDetailsModelState): CouponDetailsModelState =
        state.copy(detailViewTelemetryEventLogged = true)
}

/*
 * Replaces the coupon state inside a coupon details state's couponDetails.
 */
package app.coupons2

import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsModelState
import com.caltano.platform.ui.loyalty.coupons.model.UICouponState

class CouponStateUpdater(val couponState: UICouponState) : (CouponDetailsModelState) -> CouponDetailsModelState {
    override fun invoke(state: CouponDetailsModelState): CouponDetailsModelState {
        // If couponDetails is null it stays null, and the new state is dropped.
        return state.copy(couponDetails = state.couponDetails?.withCouponState(couponState))
    }
}

/*
 * Sets hasStoreSelected on a coupon details state to the captured Boolean, returning a copy with
 * every other field unchanged.
 */
package app.coupons2

import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsModelState

final class ToggleFlagReducer(val hasStoreSelected: Boolean) : (CouponDetailsModelState) -> CouponDetailsModelState {
   override fun invoke(state: CouponDetailsModelState): CouponDetailsModelState {
      return state.copy(hasStoreSelected = hasStoreSelected);
   }
}

package app.coupons2

import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsModelState

final class BooleanFlagReducer(val isCashOutMethodSet: Boolean) : (CouponDetailsModelState) -> CouponDetailsModelState {
   override fun invoke(state: CouponDetailsModelState): CouponDetailsModelState {
      // One copy clears coupon details, email and loyalty id while setting the cash-out flag.
      return state.copy(couponDetails = null, isCashOutMethodSet = isCashOutMethodSet, shopperAccountEmail = null, shopperAccountLoyaltyId = null);
   }
}

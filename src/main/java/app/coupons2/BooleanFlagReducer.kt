package app.coupons2

import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsModelState

final class BooleanFlagReducer(val authenticated: Boolean) : (CouponDetailsModelState) -> CouponDetailsModelState {
   override fun invoke(state: CouponDetailsModelState): CouponDetailsModelState {
      // One copy clears coupon details, email and loyalty id while setting the signed-in flag.
      return state.copy(couponDetails = null, authenticated = authenticated, shopperAccountEmail = null, shopperAccountLoyaltyId = null);
   }
}

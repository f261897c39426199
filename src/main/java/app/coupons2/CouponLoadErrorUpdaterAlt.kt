/*
 * Marks a coupon details state as loaded with the given error attached, keeping other fields.
 */
package app.coupons2

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsModelState

final class CouponLoadErrorUpdaterAlt(val error: Error) : (CouponDetailsModelState) -> CouponDetailsModelState {
   override fun invoke(state: CouponDetailsModelState): CouponDetailsModelState {
      // Only commonState changes; LoadState.Loaded and the error go in positionally.
      return state.copy(commonState = state.commonState.copy(LoadState.Loaded, error));
   }
}

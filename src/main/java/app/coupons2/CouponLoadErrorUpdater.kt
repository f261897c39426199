/*
 * Reduces a coupon details state to a finished load that carries the given error.
 */
package app.coupons2

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.loyalty.coupons.details.CouponDetailsModelState

final class CouponLoadErrorUpdater(val error: Error) : (CouponDetailsModelState) -> CouponDetailsModelState {
   override fun invoke(state: CouponDetailsModelState): CouponDetailsModelState {
      // The load state and error are passed positionally to commonState's copy, so
      // LoadState.Loaded sits beside the error.
      return state.copy(commonState = state.commonState.copy(LoadState.Loaded, error));
   }
}

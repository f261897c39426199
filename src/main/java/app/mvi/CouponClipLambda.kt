package app.mvi

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

/**
 * Closes any bottom sheet; the rest of the common state is kept.
 */
object RebateClippedReducer : (CommonState) -> CommonState {
    override fun invoke(state: CommonState): CommonState {
        return state.copy(bottomSheetViewState = null)
    }
}

object CouponClipNoOpCallback : (String) -> Unit {
    /**
     * Ignores its argument.
     */
    override fun invoke(p1: String) {
    }
}

object CouponClippedTapLambda : (String) -> Any? {
    /**
     * Uses the clipping variant's write tap, not the clipped one.
     */
    // The no-op default of the clipping coupon card's (String) -> Unit action
    override fun invoke(p1: String): Any? = Unit
}

/*
 * Singleton function objects with fixed results: two ignore their string, and one clears the toast
 * from a CommonState.
 */
package app.mvi

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState

object CouponCardWriteTapLambda : (String) -> Any? {
    override fun invoke(p1: String): Any? = Unit
}

/**
 * Every other CommonState field keeps its value.
 */
object AdClippedReducer : (CommonState) -> CommonState {
    override fun invoke(p1: CommonState): CommonState = p1.copy(toastAlertViewState = null)
}

object TimedClipReducer : (String) -> Unit {
    override fun invoke(p1: String): Unit = Unit
}

/*
 * Small function objects: one clears the toast from a CommonState, one hands the fixed key
 * "SearchHistory" to a given emitter, and one clears paypalEmail on a balance summary state.
 */
package app.mvi

import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeModelState

object SearchResetState : (CommonState) -> CommonState {
    override fun invoke(state: CommonState): CommonState {
        return state.copy(toastAlertViewState = null)
    }
}

object SearchHistoryKeyEmitter : ((String) -> Unit) -> Unit {
    override fun invoke(emit: (String) -> Unit) {
        // Calls emit once per invocation, synchronously, before returning.
        emit("SearchHistory")
    }
}

internal object EmailReducer : (BalanceSummaryWidgetCompositeModelState) -> BalanceSummaryWidgetCompositeModelState {
    override fun invoke(modelState: BalanceSummaryWidgetCompositeModelState): BalanceSummaryWidgetCompositeModelState {
        return modelState.copy(paypalEmail = null)
    }
}

/*
 * Provides a reducer that clears the toast from a CommonState and a string callback that does
 * nothing.
 */
package app.mvi

import com.caltano.platform.framework.mvi.CommonState

object ResetStateReducer : (CommonState) -> CommonState {
    override fun invoke(state: CommonState): CommonState {
        return state.copy(
            toastAlertViewState = null
        )
    }
}

object DispatchTerminator : (String) -> Unit {
    override fun invoke(p1: String) {
    }
}

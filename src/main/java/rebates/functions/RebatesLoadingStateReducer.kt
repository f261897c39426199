/*
 * Reducer that copies the rebates list state, setting the common data load state to Loading with
 * the held flag and clearing any error.
 */
package rebates.functions

import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.loyalty.rebates.RebatesListModelState

class RebatesLoadingStateReducer(val isLoading: Boolean) : (RebatesListModelState) -> RebatesListModelState {
    override fun invoke(state: RebatesListModelState): RebatesListModelState {
        var event = this
        return state.copy(commonState = state.commonState.copy(dataLoadState = LoadState.Loading(event.isLoading), error = null))
    }
}

/*
 * Reducer for the start of a load: it sets the common load state to Loading with the given flag
 * and clears the product card view states.
 */
package products.search.handlers

import com.caltano.platform.feature.products.presentation.search.SearchModelState
import com.caltano.platform.framework.mvi.LoadState

class LoadingStateReducer(private val loading: Boolean) : (SearchModelState) -> SearchModelState {
    override fun invoke(state: SearchModelState): SearchModelState = state.copy(
        commonState = state.commonState.copy(
            dataLoadState = LoadState.Loading(loading)
        ),
        productCardViewStates = emptyList()
    )
}

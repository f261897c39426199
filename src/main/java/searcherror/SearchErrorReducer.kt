package searcherror

import com.caltano.platform.feature.products.presentation.search.SearchModelState
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.LoadState

/**
 * A failed search: the load fails with [error] and no results show. The search applies it as
 * case 1 of its reducers.
 */
class SearchErrorReducer(val error: Error, val caseIndex: Int) : (SearchModelState) -> SearchModelState {
    override fun invoke(state: SearchModelState): SearchModelState = state.copy(
        commonState = state.commonState.copy(dataLoadState = LoadState.Failed, error = error),
        showResults = false,
    )
}

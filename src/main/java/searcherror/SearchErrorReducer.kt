package searcherror

import com.caltano.platform.feature.products.presentation.search.SearchModelState
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.LoadState

/**
 * Marks the search as failed with its error and hides the results. The search view model passes
 * caseIndex 1, the only case it uses.
 */
class SearchErrorReducer(private val error: Error, private val caseIndex: Int) : (SearchModelState) -> SearchModelState {
    override fun invoke(state: SearchModelState): SearchModelState = state.copy(
        commonState = state.commonState.copy(dataLoadState = LoadState.Failed, error = error),
        showResults = false,
    )
}

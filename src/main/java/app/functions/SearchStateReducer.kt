package app.functions

import com.caltano.platform.feature.products.presentation.search.SearchModelState
import com.caltano.platform.framework.mvi.LoadState

/**
 * caseIndex picks the behaviour, and p1 must match that case's cast.
 */
class SearchStateReducer(val caseIndex: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> {
            val emit = p1 as (String) -> Any?
            emit("ProductAction")
            Unit
        }
        1 -> {
            // Back to the initialized load state with no results shown
            val state = p1 as SearchModelState
            val commonState = state.commonState
            // Clears the error, filters and search scores so no stale results stay visible; copy
            // keeps every other field.
            state.copy(
                commonState = commonState.copy(
                    dataLoadState = LoadState.Initialized,
                    error = null
                ),
                showResults = false,
                valueFilters = emptyList(),
                productSearchScoreById = emptyMap()
            )
        }
        // The no-op default of the search bar's (String) -> Unit action
        else -> {
            p1 as String
            Unit
        }
    }
}

package products.search.handlers

import com.caltano.platform.feature.products.presentation.search.SearchIntent
import com.caltano.platform.feature.products.presentation.search.SearchModelState

class SearchQueryReducer(private val searchIntent: SearchIntent) : (SearchModelState) -> SearchModelState {
    /**
     * Casts the intent to OnSearch, throwing for any other intent. A new query clears completion,
     * filters and selected options.
     */
    override fun invoke(currentState: SearchModelState): SearchModelState = currentState.copy(
        searchQuery = (searchIntent as SearchIntent.OnSearch).query,
        searchCompleted = false,
        valueFilters = listOf(),
        selectedOptions = listOf()
    )
}

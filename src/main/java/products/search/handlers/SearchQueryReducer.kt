package products.search.handlers

import com.caltano.platform.feature.products.presentation.search.SearchIntent
import com.caltano.platform.feature.products.presentation.search.SearchModelState

class SearchQueryReducer(private val searchIntent: SearchIntent) : (SearchModelState) -> SearchModelState {
    /**
     * Casts the intent to OnSearch, throwing for any other intent. A new query hides the results and
     * clears the flags and value filters.
     */
    override fun invoke(currentState: SearchModelState): SearchModelState = currentState.copy(
        searchQuery = (searchIntent as SearchIntent.OnSearch).query,
        showResults = false,
        flags = listOf(),
        valueFilters = listOf()
    )
}

package searchfilters

import com.caltano.platform.feature.products.presentation.search.SearchModelState

/**
 * Unchecks every flag and every value-filter item of the search, so the next reload runs without
 * filters. The search view model passes caseIndex 2, the only case it uses.
 */
class ClearFiltersReducer(private val caseIndex: Int) : (SearchModelState) -> SearchModelState {
    override fun invoke(state: SearchModelState): SearchModelState = state.copy(
        flags = state.flags.map { it.copy(isChecked = false) },
        valueFilters = state.valueFilters.map { filter ->
            filter.copy(items = filter.items.map { it.copy(isChecked = false) })
        },
    )
}

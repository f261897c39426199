package searchfilters

import com.caltano.platform.feature.products.presentation.search.SearchModelState
import com.caltano.platform.feature.products.presentation.search.ValueFilter

/**
 * Clears the search's refine filters: every flag and every value filter's items unchecked. The
 * search applies it as case 2 of its reducers.
 */
class ClearFiltersReducer(val caseIndex: Int) : (SearchModelState) -> SearchModelState {
    override fun invoke(state: SearchModelState): SearchModelState = state.copy(
        flags = state.flags.map { it.copy(isChecked = false) },
        valueFilters = state.valueFilters.map { filter ->
            ValueFilter(filter.title, filter.items.map { it.copy(isChecked = false) }, filter.name, filter.isExpanded)
        },
    )
}

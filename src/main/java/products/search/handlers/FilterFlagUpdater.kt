package products.search.handlers

import com.caltano.platform.feature.products.presentation.search.DefaultSearchViewModel
import com.caltano.platform.feature.products.presentation.search.Flag
import com.caltano.platform.feature.products.presentation.search.ValueFilter
import com.caltano.platform.util.replaceItemMatching

internal class FilterFlagUpdater(
    private val viewModel: DefaultSearchViewModel,
    private val filter: ValueFilter,
    private val flag: Flag
) : (String) -> Unit {
    /**
     * The query argument is not used; the only change is enabling this flag inside the filter
     * whose title matches.
     */
    override fun invoke(query: String) {
        // The updated list is built from the state at call time, then stored.
        val updatedFilters = viewModel.modelState.valueFilters.replaceItemMatching(
            { it.title == filter.title },
            ValueFilterFlagUpdater(filter, flag)
        )
        // The current state is not read; valueFilters becomes the list built above.
        viewModel.updateState { copy(valueFilters = updatedFilters) }
    }
}

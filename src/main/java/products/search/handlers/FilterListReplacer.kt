package products.search.handlers

import com.caltano.platform.feature.products.presentation.search.SearchModelState
import java.util.ArrayList

class FilterListReplacer(private val filters: ArrayList<Any?>) : (SearchModelState) -> SearchModelState {
    /**
     * Replaces valueFilters with the given list; every other state field is kept.
     */
    override fun invoke(currentState: SearchModelState): SearchModelState = currentState.copy(valueFilters = filters)
}

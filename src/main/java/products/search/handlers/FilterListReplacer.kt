package products.search.handlers

import com.caltano.platform.feature.products.presentation.search.Flag
import com.caltano.platform.feature.products.presentation.search.SearchModelState
import java.util.ArrayList

class FilterListReplacer(private val filters: List<Flag>) : (SearchModelState) -> SearchModelState {
    /**
     * Replaces flags with the given list; every other state field is kept.
     */
    override fun invoke(currentState: SearchModelState): SearchModelState = currentState.copy(flags = filters)
}

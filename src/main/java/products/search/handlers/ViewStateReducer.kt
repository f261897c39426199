/*
 * Reducer that copies the product component view states from the given view state into
 * productCardViewStates, replacing the previous list and keeping the other fields.
 */
package products.search.handlers

import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.feature.products.presentation.search.SearchModelState

class ViewStateReducer(private val viewState: ProductComponentViewState<*>) : (SearchModelState) -> SearchModelState {
    override fun invoke(state: SearchModelState): SearchModelState = state.copy(
        productCardViewStates = viewState.productComponentViewStates
    )
}

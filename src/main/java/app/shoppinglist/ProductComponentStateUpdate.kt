/*
 * Wraps product card states in a transformer that writes them into one of two screen states,
 * picked by kind. Kind 0 expects a shopping list search result state, and any other kind expects a
 * product list state. Passing the other state type throws ClassCastException.
 */
package app.shoppinglist

import com.caltano.platform.feature.products.presentation.api.viewmodel.ProductComponentViewState
import com.caltano.platform.feature.products.presentation.productlist.ProductListModelState
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultModelState
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState

/**
 * Sets the product component view states of the search results or of the product list
 */
class ProductComponentStateUpdate(
    val componentState: ProductComponentViewState<*>,
    val kind: Int,
) : (Any) -> Any {
    override fun invoke(oldState: Any): Any {
        when (kind) {
            0 ->
                return (oldState as ShoppingListSearchResultModelState).copy(
                    hProductCardViewStates = componentState.productComponentViewStates,
                )
            else -> return (oldState as ProductListModelState).copy(hProductCardViewStates = componentState.productComponentViewStates as List<SwiftlyHProductCardViewState>)
        }
    }
}

/*
 * Applies a search query or product list arguments to a screen state, chosen by kind: 0 updates a
 * search result state, and any other kind updates a product list state.
 */
package app.shoppinglist

import com.caltano.platform.feature.products.presentation.productlist.ProductListArguments
import com.caltano.platform.feature.products.presentation.productlist.ProductListModelState
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultIntent
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultModelState

/**
 * Sets the search query of an OnSearch intent, or the values of the given product list arguments
 */
class SearchStateUpdate(
    val payload: Any,
    val kind: Int,
) : (Any) -> Any {
    override fun invoke(oldState: Any): Any {
        when (kind) {
            0 -> {
                val intent = payload as ShoppingListSearchResultIntent
                val state = oldState as ShoppingListSearchResultModelState

                // The intent must be the OnSearch subtype or the cast throws. The new query also
                // empties the card list, so cards from the old query are not kept.
                return state.copy(
                    searchQuery = (intent as ShoppingListSearchResultIntent.OnSearch).searchQuery,
                    hProductCardViewStates = emptyList(),
                )
            }

            else -> {
                val intent = payload as ProductListArguments
                val productListState = oldState as ProductListModelState
                // Only categoryId and screenAttributes are copied from the arguments. All other
                // product list fields keep their values.
                return productListState.copy(
                    categoryId = intent.categoryId,
                    screenAttributes = intent.screenAttributes,
                )
            }
        }
    }
}

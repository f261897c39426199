/*
 * Uses a captured value to do one of three things, chosen by kind. Kind 0 deletes stored actions.
 * Kind 1 applies a new search query to the search result state. Any other kind acts as a predicate
 * that matches filters by title.
 */
package app.lambdas

import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.domain.shoppinglist.action.Action
import com.caltano.platform.feature.products.presentation.search.ValueFilter
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultIntent
import com.caltano.platform.ui.shoppinglist.searchresults.ShoppingListSearchResultModelState

class ShoppingListSearchDispatch(
    val value: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val actions = value as List<Action>
            val db = p1 as SwiftlyShoppingListDb
            // Deletes one row per action by its correlation id. An empty list issues no query, and
            // this branch returns Unit.
            actions.forEach { action ->
                db.actionQueries.deleteAction(correlationId = action.correlationId)
            }
        }
        // A new query resets the common state to Initialized with no error and clears the store
        // id. This makes the state ready for a fresh search with the query from the intent.
        1 -> {
            (p1 as ShoppingListSearchResultModelState).copy(
                commonState = p1.commonState.copy(LoadState.Initialized, null),
                searchQuery = (value as ShoppingListSearchResultIntent.OnSearchQueryChanged).searchQuery,
                storeId = null,
            )
        }
        else -> {
            // Filters with equal titles match even when their other fields differ.
            val filter = value as ValueFilter
            (p1 as ValueFilter).title == filter.title
        }
    }
}

/*
 * Reducer that returns a copy of the state with manualInputUpdate set to the pair (first, second),
 * which the write-in handlers fill with an item id and a text; other fields are kept.
 */
package app.shoppinglist.state

import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.DefaultActiveShoppingListViewModel.ActiveShoppingListModelState

class WriteInPairUpdate(private val first: String, private val second: String) :
    (ActiveShoppingListModelState) -> ActiveShoppingListModelState {

    override fun invoke(state: ActiveShoppingListModelState): ActiveShoppingListModelState {
        return state.copy(manualInputUpdate = Pair(first, second))
    }

}

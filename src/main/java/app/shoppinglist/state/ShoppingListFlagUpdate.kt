package app.shoppinglist.state

import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.DefaultActiveShoppingListViewModel.ActiveShoppingListModelState

/**
 * State reducer that sets only isManualItemOnFocus; other fields keep their values through copy.
 */
class ShoppingListFlagUpdate(private val flag: Boolean) :
    (ActiveShoppingListModelState) -> ActiveShoppingListModelState {

    override fun invoke(state: ActiveShoppingListModelState): ActiveShoppingListModelState {
        return state.copy(isManualItemOnFocus = flag)
    }

}

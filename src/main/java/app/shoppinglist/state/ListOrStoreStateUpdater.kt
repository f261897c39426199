/*
 * Applies a value fixed at construction to a state given later and returns the copy. Both the
 * value and the state are cast unchecked, so they must suit the mode.
 */
package app.shoppinglist.state

import com.caltano.platform.domain.store.model.StoreDetailV2
import com.caltano.platform.feature.currentstore.presentation.DefaultUsersCurrentStoreViewModel.UsersCurrentStoreModelState
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.DefaultActiveShoppingListViewModel.ActiveShoppingListModelState

// Mode 0 sets the shopping list items, any other mode sets the current store detail
class ListOrStoreStateUpdater(private val value: Any, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        return if (mode == 0) {
            // At runtime only the List type is checked, because element types are erased.
            @Suppress("UNCHECKED_CAST")
            (state as ActiveShoppingListModelState).copy(shoppingListState = value as List<Nothing>)
        } else {
            (state as UsersCurrentStoreModelState).copy(storeDetail = value as StoreDetailV2)
        }
    }
}

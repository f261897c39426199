/*
 * When called with text, pushes a WriteInPairUpdate that pairs the write-in item's id with an
 * empty string. The item must be a ShoppingListItem.WriteIn, or the call throws.
 */
package app.shoppinglist.state

import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.DefaultActiveShoppingListViewModel

class WriteInAddHandler(private val viewModel: DefaultActiveShoppingListViewModel, private val item: ShoppingListItem) :
    (String) -> Unit {

    override fun invoke(text: String) {
        viewModel.updateState(WriteInPairUpdate((item as ShoppingListItem.WriteIn).id, ""))
    }
}

/*
 * Forwards each edited text to the view model as a WriteInPairUpdate that pairs the write-in
 * item's id with that text. The call throws unless the item is a ShoppingListItem.WriteIn.
 */
package app.shoppinglist.state

import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.ui.shoppinglist.components.activeshoppinglist.DefaultActiveShoppingListViewModel

class WriteInEditHandler(private val viewModel: DefaultActiveShoppingListViewModel, private val item: ShoppingListItem) : (String) -> Unit {
    override fun invoke(newText: String) {
        viewModel.updateState(WriteInPairUpdate((item as ShoppingListItem.WriteIn).id, newText))
    }
}

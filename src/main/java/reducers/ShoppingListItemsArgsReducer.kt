/*
 * Reducer that copies the shopping list items state with shoppingListId and isHidden taken from
 * the arguments given at construction, leaving all other fields as they were.
 */
package reducers

import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsArguments
import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsModelState

class ShoppingListItemsArgsReducer(private val args: ShoppingListItemsArguments) : (ShoppingListItemsModelState) -> ShoppingListItemsModelState {
    override fun invoke(prevState: ShoppingListItemsModelState): ShoppingListItemsModelState {
        val prevState2 = prevState
        return prevState2.copy(
            shoppingListId = this.args.shoppingListId,
            isHidden = this.args.isHidden
        )
    }
}

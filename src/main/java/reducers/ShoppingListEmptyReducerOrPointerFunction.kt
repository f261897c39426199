/*
 * Picks behavior by mode. Mode 0 copies shopping list items state with isListEmpty set from
 * whether the payload list has no items. Any other mode forwards a pointer change and its position
 * delta to the payload drag handler.
 */
package reducers

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import com.caltano.platform.domain.shoppinglist.model.ShoppingList
import com.caltano.platform.ui.shoppinglist.itemslist.ShoppingListItemsModelState
import app.swipeable.DragAmountHandler

class ShoppingListEmptyReducerOrPointerFunction(private val payload: Any?, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (this.mode) {
            0 -> {
                val shoppingList = this.payload as ShoppingList
                val updatedState = p1 as ShoppingListItemsModelState
                val items = shoppingList.items
                return updatedState.copy(isListEmpty = items.isEmpty())
            }
            else -> {
                val onDrag = this.payload as DragAmountHandler
                val change = p1 as PointerInputChange
                onDrag(change, change.positionChange())
                // Consumes the change after the handler runs so other pointer handlers see it as
                // already used.
                change.consume()
                return Unit
            }
        }
    }
}

/*
 * Records an UpdateQuantity action and applies the new quantity to the product row, in that order,
 * under the given id.
 */
package app.lambdas

import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.domain.shoppinglist.action.Action

internal class UpdateQuantityInsert(
    private val db: SwiftlyShoppingListDb,
    private val action: Action,
    private val id: String,
) : () -> Unit {
    override fun invoke() {
        action as Action.UpdateQuantity
        db.updateQuantityQueries.insert(
            id = id,
            itemId = action.itemId,
            quantity = action.quantity,
        )
        // Writes the same quantity straight into the product row, so the stored item matches the
        // recorded action.
        db.productQueries.updateQuantity(
            quantity = action.quantity,
            id = action.itemId,
        )
    }
}

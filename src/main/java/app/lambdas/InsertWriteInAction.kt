/*
 * Stores a write-in item as a row of the write-in action table, keyed by the given id.
 */
package app.lambdas

import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.domain.shoppinglist.action.Action

class InsertWriteInAction(
    val db: SwiftlyShoppingListDb,
    val action: Action,
    val id: String,
) : Function0<Unit> {
    override fun invoke(): Unit {
        // The action must be Action.Add. Any other action throws ClassCastException and nothing is
        // inserted.
        db.writeInActionQueries.insert(id = id, itemId = (action as Action.Add).item.id, title = (action).item.title)
    }
}

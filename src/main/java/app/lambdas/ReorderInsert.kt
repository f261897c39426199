/*
 * Records a Reorder action by inserting its full idsOrder list under the given id; any other
 * action type throws at the cast.
 */
package app.lambdas

import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.domain.shoppinglist.action.Action

internal class ReorderInsert(
    private val db: SwiftlyShoppingListDb,
    private val action: Action,
    private val id: String,
) : () -> Unit {
    override fun invoke() {
        with(db.reorderQueries) {
            val ids = (action as Action.Reorder).idsOrder
            insert(
                id = id,
                ids = ids,
            )
        }
    }
}

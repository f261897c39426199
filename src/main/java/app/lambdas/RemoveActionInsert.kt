/*
 * Records a Remove action by inserting its item id under the given id; any other action type
 * throws at the cast.
 */
package app.lambdas

import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.domain.shoppinglist.action.Action

internal class RemoveActionInsert(
    private val db: SwiftlyShoppingListDb,
    private val action: Action,
    private val id: String,
) : () -> Unit {
    override fun invoke() {
        db.removeQueries.insert(
            id = id,
            itemId = (action as Action.Remove).itemId,
        )
    }
}

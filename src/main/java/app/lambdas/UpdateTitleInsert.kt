/*
 * Stores an UpdateTitle action's item id and new title under the given id through the title
 * queries' replace call.
 */
package app.lambdas

import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.domain.shoppinglist.action.Action

internal class UpdateTitleInsert(
    private val db: SwiftlyShoppingListDb,
    private val action: Action,
    private val id: String,
) : () -> Unit {
    override fun invoke() {
        // Throws for any other action type, and lets the call below read itemId and title.
        action as Action.UpdateTitle
        db.updateTitleQueries.replace(
            id = id,
            itemId = action.itemId,
            title = action.title,
        )
    }
}

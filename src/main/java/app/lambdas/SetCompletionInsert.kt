/*
 * Records a SetCompletion action by inserting its item id and completion flag under the given id.
 */
package app.lambdas

import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.domain.shoppinglist.action.Action

internal class SetCompletionInsert(
    private val db: SwiftlyShoppingListDb,
    private val action: Action,
    private val id: String,
) : () -> Unit {
    override fun invoke() {
        // The bare cast throws for other action types and smart-casts action so the lines below
        // can read its fields.
        action as Action.SetCompletion
        db.setCompletionQueries.insert(
            id = id,
            itemId = action.itemId,
            isCompleted = action.isCompleted,
        )
    }
}

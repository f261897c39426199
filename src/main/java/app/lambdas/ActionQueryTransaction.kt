/*
 * Runs the checked insert of one action inside a transaction and hands back its Outcome, with the
 * database passed in at call time.
 */
package app.lambdas

import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListLocalDataSource
import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.domain.shoppinglist.action.Action
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.domain.shoppinglist.model.DatabaseError

internal class ActionQueryTransaction(
    private val action: Action,
    private val dataSource: DefaultShoppingListLocalDataSource,
) : (SwiftlyShoppingListDb) -> Outcome<Unit, DatabaseError> {
    override fun invoke(db: SwiftlyShoppingListDb): Outcome<Unit, DatabaseError> {
        // The Outcome built inside the block becomes the transaction's return value.
        return db.transactionWithResult {
            // insertActionChecked is called as an extension on db, brought into scope by the data
            // source's companion through with.
            with(DefaultShoppingListLocalDataSource) { db.insertActionChecked(action) }
        }
    }
}

/*
 * Inserts a list of shopping list actions into the database through insertUniqueAction. Each
 * insert runs in its own transaction with a result, and each result Outcome is dropped. A
 * duplicate entry therefore leaves no trace in what this call returns. An empty list runs no
 * transaction at all.
 */
package app.lambdas

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.TransactionWithReturn
import com.caltano.platform.data.shoppinglist.impl.DefaultShoppingListLocalDataSource
import com.caltano.platform.data.shoppinglist.impl.SwiftlyShoppingListDb
import com.caltano.platform.domain.shoppinglist.action.Action
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.domain.shoppinglist.model.DatabaseError

class DeleteActionsTransaction(
    val actions: List<Action>,
    val dataSource: DefaultShoppingListLocalDataSource
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?) {
        // The database must also be a TransacterImpl, because it is cast to one below. Any other
        // implementation throws ClassCastException before the first insert.
        val db = p1 as SwiftlyShoppingListDb
        // Every action is handled in a transaction of its own.
        actions.forEach { action ->
            val function: (TransactionWithReturn<Outcome<Unit, DatabaseError.DuplicateEntry>>) -> Outcome<Unit, DatabaseError.DuplicateEntry> = { transaction ->
                with(DefaultShoppingListLocalDataSource) { db.insertUniqueAction(action) }
            }
            (db as TransacterImpl).transactionWithResult(bodyWithReturn = function)
        }
    }
}

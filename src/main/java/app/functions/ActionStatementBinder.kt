/*
 * Binds a correlation id, a shopping list id and an encoded action type to a prepared statement's
 * parameters 0, 1 and 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import app.cash.sqldelight.db.SqlPreparedStatement
import com.caltano.platform.data.shoppinglist.ActionQueries
import com.caltano.platform.data.shoppinglist.impl.database.ActionTypeDb

internal class ActionStatementBinder(private val correlationId: String, private val shoppingListId: String, private val type: ActionTypeDb, private val queries: ActionQueries): Function1<SqlPreparedStatement, Unit> {
    override fun invoke(p1: SqlPreparedStatement) {
        p1.bindString(0, correlationId)
        p1.bindString(1, shoppingListId)
        // The type is stored as the string produced by the same typeAdapter that
        // ActionCursorMapper uses to decode it.
        p1.bindString(2, queries.ActionAdapter.typeAdapter.encode(type))
    }
}

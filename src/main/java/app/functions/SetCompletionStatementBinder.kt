/*
 * Binds a set-completion statement's three parameters from values captured at construction: list
 * id at index 0, item id at 1 and completed flag at 2. These indices must match the statement's
 * placeholder order.
 */
package app.functions

import app.cash.sqldelight.db.SqlPreparedStatement

internal class SetCompletionStatementBinder(
    private val listId: String,
    private val itemId: String,
    private val completed: Boolean,
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(
            0,
            listId,
        )
        statement.bindString(
            1,
            itemId,
        )
        statement.bindBoolean(
            2,
            completed,
        )
    }
}

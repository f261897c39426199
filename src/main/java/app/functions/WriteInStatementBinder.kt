/*
 * Binds a write-in statement's five parameters from values captured at construction, in positions
 * 0 to 4: row id, list id, completed flag, title and position.
 */
package app.functions

import app.cash.sqldelight.db.SqlPreparedStatement

internal class WriteInStatementBinder(
    private val rowId: String,
    private val shoppingListId: String,
    private val completed: Boolean,
    private val title: String,
    private val position: Long,
) : (SqlPreparedStatement) -> Unit {
    /**
     * The indices must follow the statement's placeholder order. The two leading strings share a
     * type, so swapping them would still compile.
     */
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(
            0,
            rowId,
        )
        statement.bindString(
            1,
            shoppingListId,
        )
        statement.bindBoolean(
            2,
            completed,
        )
        statement.bindString(
            3,
            title,
        )
        statement.bindLong(
            4,
            position,
        )
    }
}

/*
 * Binds id, item_id and title to parameters 0, 1 and 2 in constructor order, so the statement must
 * expect them in that order.
 */
package app.functions

import app.cash.sqldelight.db.SqlPreparedStatement

class ThreeStringBinder(
    val id: String,
    val item_id: String,
    val title: String
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(0, id)
        statement.bindString(1, item_id)
        statement.bindString(2, title)
    }
}

/*
 * Binds the captured row id as parameter 0 of a SQLDelight prepared statement and returns Unit.
 */
package app.compose.items

import app.cash.sqldelight.db.SqlPreparedStatement

class LongStatementBinder(
    val rowId: Long,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val statement = p1 as SqlPreparedStatement
        statement.bindLong(0, rowId)
        return Unit
    }
}

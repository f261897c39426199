/*
 * Fills statement parameters with the collection values in iteration order and binds the trailing
 * value right after them. For example, two values take 0 and 1, and trailing takes 2.
 */
package app.compose.items

import app.cash.sqldelight.db.SqlPreparedStatement

class StatementStringBinderAlt(
    val values: Collection<String>,
    val trailing: String,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val statement = p1 as SqlPreparedStatement
        values.forEachIndexed { index, value ->
            statement.bindString(index, value)
        }
        statement.bindString(values.size, trailing)
        return Unit
    }
}

/*
 * Binds the collection's strings in iteration order starting at index 0, then the trailing string
 * at the next index. An empty collection puts trailing at 0.
 */
package app.compose.items

import app.cash.sqldelight.db.SqlPreparedStatement

class StatementStringBinder(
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

/*
 * Binds each list value to parameters 0 through size minus one in order, then the trailing string
 * at index size. With three values, for example, trailing goes to index 3.
 */
package app.compose.items

import app.cash.sqldelight.db.SqlPreparedStatement
import java.util.ArrayList

class StatementListBinder(
    val trailing: String,
    val values: ArrayList<String>,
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

/*
 * Binds three strings, in constructor order, to parameters 0, 1 and 2 of a prepared statement.
 */
package app.functions

import app.cash.sqldelight.db.SqlPreparedStatement

class TripleStringBinder(private val first: String, private val second: String, private val third: String): Function1<SqlPreparedStatement, Unit> {
    override fun invoke(p1: SqlPreparedStatement) {
        p1.bindString(0, first)
        p1.bindString(1, second)
        p1.bindString(2, third)
    }
}

/*
 * Binds id, itemId and quantity to parameters 0, 1 and 2 of a SQLDelight statement, with quantity
 * as a Double. It returns Unit without executing the statement.
 */
package app.functions

import app.cash.sqldelight.db.SqlPreparedStatement

class UpdateQuantityBinder(
    val id: String,
    val itemId: String,
    val quantity: Double
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Unit? {
        val statement = p1 as SqlPreparedStatement
        statement.bindString(0, id)
        statement.bindString(1, itemId)
        statement.bindDouble(2, quantity)
        return Unit
    }
}

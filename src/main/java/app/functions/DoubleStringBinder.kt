/*
 * Binds quantity to parameter 0 and item_id to 1, the reverse of constructor order, so the
 * statement must expect quantity first.
 */
package app.functions

import app.cash.sqldelight.db.SqlPreparedStatement

class DoubleStringBinder(
    val item_id: String,
    val quantity: Double
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindDouble(0, quantity)
        statement.bindString(1, item_id)
    }
}

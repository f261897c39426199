package app.functions

import app.cash.sqldelight.driver.android.AndroidStatement

class DoubleStringBinder(
    val item_id: String,
    val quantity: Double
) : (AndroidStatement) -> Unit {
    override fun invoke(statement: AndroidStatement) {
        // Quantity binds first, before item_id, which is the reverse of the constructor order.
        statement.bindDouble(0, quantity)
        statement.bindString(1, item_id)
    }
}

package app.compose.items

import app.cash.sqldelight.driver.android.AndroidStatement

class LongStatementBinder(
    val rowId: Long,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val statement = p1 as AndroidStatement
        // rowId is bound at index 0, the first parameter.
        statement.bindLong(0, rowId)
        return Unit
    }
}

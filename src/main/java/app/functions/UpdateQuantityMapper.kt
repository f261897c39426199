/*
 * Reads columns 0 to 2 of the cursor's current row and builds the result through
 * UpdateQuantityFactory. A NULL in any of the three columns throws.
 */
package app.functions

import app.cash.sqldelight.db.SqlCursor

class UpdateQuantityMapper(
    val updateQuantityFactory: UpdateQuantityFactory
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val cursor = p1 as SqlCursor
        return updateQuantityFactory(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getDouble(2)!!
        )
    }
}

/*
 * Turns a cursor row into ReorderFactory's result. Column 0 is passed as a string and column 1 is
 * decoded by idsAdapter, and a null in either column throws.
 */
package app.functions

import app.cash.sqldelight.db.SqlCursor
import com.caltano.platform.data.shoppinglist.ReorderQueries

class ReorderCursorMapper(private val mapper: ReorderFactory, private val queries: ReorderQueries): Function1<SqlCursor, Any?> {
    override fun invoke(p1: SqlCursor): Any? {
        return mapper(p1.getString(0)!!, queries.ReorderAdapter.idsAdapter.decode(p1.getString(1)!!))
    }
}

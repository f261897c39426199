/*
 * Maps one cursor row to an action by reading three columns and handing them to ActionFactory.
 */
package app.functions

import app.cash.sqldelight.db.SqlCursor
import com.caltano.platform.data.shoppinglist.ActionQueries

internal class ActionCursorMapper(private val mapper: ActionFactory, private val queries: ActionQueries): Function1<SqlCursor, Any?> {
    override fun invoke(p1: SqlCursor): Any? {
        return mapper(p1.getString(0)!!, p1.getString(1)!!,
            p1.getString(2)?.let {
                queries.ActionAdapter.typeAdapter.decode(it)
            }
        )
    }
}

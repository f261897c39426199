/*
 * Binds a reorder statement's two parameters when invoked: the list id at index 0, and at index 1
 * the whole id list, encoded as one string by the queries' ReorderAdapter.
 */
package app.functions

import app.cash.sqldelight.db.SqlPreparedStatement
import com.caltano.platform.data.shoppinglist.ReorderQueries

internal class ReorderStatementBinder(
    private val listId: String,
    private val queries: ReorderQueries,
    private val ids: List<String>,
) : (SqlPreparedStatement) -> Unit {
    override fun invoke(statement: SqlPreparedStatement) {
        statement.bindString(
            0,
            listId,
        )
        statement.bindString(
            1,
            with(queries.ReorderAdapter) {
                // Encoding the list as one value is what lets it occupy a single bind parameter.
                idsAdapter.encode(ids)
            },
        )
    }
}

/*
 * Reads and writes the WriteInAction table through the Android SQLite driver. A select returns a
 * Query keyed by id whose listeners watch the "WriteInAction" table. An insert writes one row and
 * then notifies that table, so live select queries re-run. Rows come back as WriteInAction
 * objects.
 */
package com.caltano.platform.data.shoppinglist

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

class WriteInActionQueries(
    driver: AndroidSqliteDriver
) : TransacterImpl(driver) {
    /**
     * Reads columns by position in SELECT order: 0 id, 1 itemId, 2 title; a NULL in any of them
     * makes the non-null assertion throw.
     */
    fun selectWriteInAction(id: String): Query<WriteInAction> = SelectWriteInActionQuery(id) { cursor ->
        WriteInAction(
            id = cursor.getString(0)!!,
            itemId = cursor.getString(1)!!,
            title = cursor.getString(2)!!
        )
    }

    private inner class SelectWriteInActionQuery<out T : Any>(
        val id: String,
        mapper: (SqlCursor) -> T
    ) : Query<T>(mapper) {
        /**
         * Registers under the table name, so the insert's notification for "WriteInAction" reaches
         * this query's listeners.
         */
        override fun addListener(listener: Listener) {
            driver.addListener("WriteInAction", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("WriteInAction", listener = listener)
        }

        /**
         * Passes the fixed identifier so the driver can reuse the prepared statement, and binds
         * the query's id to the single placeholder.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
            identifier = -1167504666,
            sql = "SELECT WriteInAction.id, WriteInAction.itemId, WriteInAction.title FROM WriteInAction WHERE id = ?",
            mapper = mapper,
            parameters = 1,
            binders = { bindString(0, id) }
        )

        override fun toString(): String = "WriteInAction.sq:selectWriteInAction"
    }

  public fun insert(
    id: String,
    itemId: String,
    title: String,
  ) {
    // Binds the three values to the placeholders in column order, 0 to 2.
    driver.execute(1530001002, "INSERT INTO WriteInAction(id, itemId, title) VALUES (?, ?, ?)", 3) {
      bindString(0, id)
      bindString(1, itemId)
      bindString(2, title)
    }
    // Runs only after the insert succeeds and tells listeners on "WriteInAction", such as
    // selectWriteInAction queries, to re-query.
    notifyQueries(1530001002) { emit ->
      emit("WriteInAction")
    }
  }
}

/*
 * Reads and writes the WriteIn table through the Android SQLite driver. selectWriteInItems returns
 * a Query of all rows for one shopping list, mapped to WriteIn objects and listening on the
 * "WriteIn" table. insert writes a row and then notifies that table, so any live item queries
 * re-run and see the new row.
 */
package com.caltano.platform.data.shoppinglist

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

class WriteInQueries(
    driver: AndroidSqliteDriver
) : TransacterImpl(driver) {
    /**
     * Maps columns 0 to 4 in SELECT order; isCompleted is read as a Boolean into completed, and a
     * NULL in any column makes its assertion throw.
     */
    fun selectWriteInItems(shoppingListId: String): Query<WriteIn> = SelectWriteInItemsQuery(shoppingListId) { cursor ->
        WriteIn(
            id = cursor.getString(0)!!,
            shoppingListId = cursor.getString(1)!!,
            completed = cursor.getBoolean(2)!!,
            title = cursor.getString(3)!!,
            position = cursor.getLong(4)!!
        )
    }

    private inner class SelectWriteInItemsQuery<out T : Any>(
        val shoppingListId: String,
        mapper: (SqlCursor) -> T
    ) : Query<T>(mapper) {
        /**
         * Listens on the "WriteIn" table, which insert notifies after each write.
         */
        override fun addListener(listener: Listener) {
            driver.addListener("WriteIn", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("WriteIn", listener = listener)
        }

        /**
         * Returns every row whose shoppingListId equals the bound value; no ORDER BY is given, so
         * callers cannot rely on row order matching position.
         */
        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(
            identifier = 2083821114,
            sql = "SELECT WriteIn.id, WriteIn.shoppingListId, WriteIn.isCompleted, WriteIn.title, WriteIn.position FROM WriteIn WHERE shoppingListId = ?",
            mapper = mapper,
            parameters = 1,
            binders = { bindString(0, shoppingListId) }
        )

        override fun toString(): String = "WriteIn.sq:selectWriteInItems"
    }

  public fun insert(
    id: String,
    shoppingListId: String,
    isCompleted: Boolean,
    title: String,
    position: Long,
  ) {
    // Binds the five values in column order; isCompleted uses bindBoolean and position uses
    // bindLong to match their column types.
    driver.execute(1530001011, "INSERT INTO WriteIn(id, shoppingListId, isCompleted, title, position) VALUES (?, ?, ?, ?, ?)", 5) {
      bindString(0, id)
      bindString(1, shoppingListId)
      bindBoolean(2, isCompleted)
      bindString(3, title)
      bindLong(4, position)
    }
    // Fires after the write so selectWriteInItems queries for any shopping list re-run, since
    // listeners are keyed by table and not by list id.
    notifyQueries(1530001011) { emit ->
      emit("WriteIn")
    }
  }
}

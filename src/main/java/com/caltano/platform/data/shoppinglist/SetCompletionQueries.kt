/*
 * Reads and inserts SetCompletion rows. selectSetCompletion builds a live Query keyed by id whose
 * listeners watch the SetCompletion table. insert writes a row and notifies that table, so those
 * queries re-run. Nothing here reads or changes Product, so Product.isCompleted is not affected by
 * these writes.
 */
package com.caltano.platform.data.shoppinglist

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

public class SetCompletionQueries(
  driver: AndroidSqliteDriver,
) : TransacterImpl(driver) {
  public fun selectSetCompletion(id: String): Query<SetCompletion> =
      selectSetCompletion(id) { id_, itemId, isCompleted ->
    SetCompletion(
      id_,
      itemId,
      isCompleted,
    )
  }

  /**
   * Columns are read in SELECT order: id, itemId, isCompleted. All three use !!, so a NULL flag
   * throws NullPointerException rather than mapping to false.
   */
  public fun <T : Any> selectSetCompletion(id: String, mapper: (
    id: String,
    itemId: String,
    isCompleted: Boolean,
  ) -> T): Query<T> = SelectSetCompletionQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getBoolean(2)!!,
    )
  }

  internal inner class SelectSetCompletionQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * The listener covers the whole table, so an insert for any id re-runs this query whatever id
     * it holds.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("SetCompletion", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("SetCompletion", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(identifier = -271203738,
        sql = "SELECT SetCompletion.id, SetCompletion.itemId, SetCompletion.isCompleted FROM SetCompletion WHERE id = ?",
        mapper = mapper, parameters = 1, binders = { bindString(0, id) })

    override fun toString(): String = "SetCompletion.sq:selectSetCompletion"
  }

  public fun insert(
    id: String,
    itemId: String,
    isCompleted: Boolean,
  ) {
    driver.execute(1530001005, "INSERT INTO SetCompletion(id, itemId, isCompleted) VALUES (?, ?, ?)", 3) {
      bindString(0, id)
      bindString(1, itemId)
      // bindBoolean here and getBoolean in the select are the two halves of one integer encoding
      // in the driver. Changing either side alone breaks the round trip.
      bindBoolean(2, isCompleted)
    }
    notifyQueries(1530001005) { emit ->
      emit("SetCompletion")
    }
  }
}

/*
 * Reads and inserts rows of the Remove table. selectRemove returns a live Query keyed by id whose
 * listeners sit on the Remove table. insert notifies that table after writing, so any open
 * selectRemove query re-runs whatever id it was built with.
 */
package com.caltano.platform.data.shoppinglist

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

public class RemoveQueries(
  driver: AndroidSqliteDriver,
) : TransacterImpl(driver) {
  public fun selectRemove(id: String): Query<Remove> = selectRemove(id) { id_, itemId ->
    Remove(
      id_,
      itemId,
    )
  }

  /**
   * Both columns are read with !!, so a NULL in either throws NullPointerException while mapping.
   * An id with no match yields no rows and the mapper never runs.
   */
  public fun <T : Any> selectRemove(id: String, mapper: (id: String, itemId: String) -> T): Query<T> = SelectRemoveQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
    )
  }

  internal inner class SelectRemoveQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Remove", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Remove", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(identifier = -1786872830,
        sql = "SELECT Remove.id, Remove.itemId FROM Remove WHERE id = ?", mapper = mapper, parameters = 1, binders = { bindString(0, id) })

    override fun toString(): String = "Remove.sq:selectRemove"
  }

  public fun insert(
    id: String,
    itemId: String,
  ) {
    // This is a plain INSERT, so if SQLite rejects the row, execute throws before notifyQueries
    // and listeners hear nothing.
    driver.execute(1530001003, "INSERT INTO Remove(id, itemId) VALUES (?, ?)", 2) {
      bindString(0, id)
      bindString(1, itemId)
    }
    notifyQueries(1530001003) { emit ->
      emit("Remove")
    }
  }
}

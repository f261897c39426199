/*
 * Reads and inserts Reorder rows, storing the ids list in a single text column. The adapter's
 * encode runs on insert and decode runs on read, so both directions must agree for a list to
 * round-trip. Queries listen on the Reorder table, and insert notifies it.
 */
package com.caltano.platform.data.shoppinglist

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

public class ReorderQueries(
  driver: AndroidSqliteDriver,
  internal val ReorderAdapter: Reorder.Adapter,
) : TransacterImpl(driver) {
  public fun selectReorder(id: String): Query<Reorder> = selectReorder(id) { id_, ids ->
    Reorder(
      id_,
      ids,
    )
  }

  /**
   * The text is checked with !! before decode, so a NULL ids column throws NullPointerException
   * instead of reaching the adapter. Any exception thrown inside decode propagates out of the
   * query call.
   */
  public fun <T : Any> selectReorder(id: String, mapper: (id: String, ids: List<String>) -> T):
      Query<T> = SelectReorderQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      ReorderAdapter.idsAdapter.decode(cursor.getString(1)!!),
    )
  }

  internal inner class SelectReorderQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("Reorder", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("Reorder", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(identifier = 568453638,
        sql = "SELECT Reorder.id, Reorder.ids FROM Reorder WHERE id = ?", mapper = mapper, parameters = 1, binders = { bindString(0, id) })

    override fun toString(): String = "Reorder.sq:selectReorder"
  }

  public fun insert(
    id: String,
    ids: List<String>,
  ) {
    driver.execute(1530001007, "INSERT INTO Reorder(id, ids) VALUES (?, ?)", 2) {
      bindString(0, id)
      // encode runs inside the binder, before the statement executes. An adapter that throws
      // therefore writes no row and skips notifyQueries.
      bindString(1, ReorderAdapter.idsAdapter.encode(ids))
    }
    notifyQueries(1530001007) { emit ->
      emit("Reorder")
    }
  }
}

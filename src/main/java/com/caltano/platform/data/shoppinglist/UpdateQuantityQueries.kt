/*
 * Reads and inserts UpdateQuantity rows, with live queries keyed by id that listen on the
 * UpdateQuantity table. insert writes a row and notifies that table. The table is separate from
 * Product, so inserting here leaves Product.quantity unchanged. Only ProductQueries.updateQuantity
 * changes that column.
 */
package com.caltano.platform.data.shoppinglist

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

public class UpdateQuantityQueries(
  driver: AndroidSqliteDriver,
) : TransacterImpl(driver) {
  public fun selectUpdateQuantity(id: String): Query<UpdateQuantity> =
      selectUpdateQuantity(id) { id_, itemId, quantity ->
    UpdateQuantity(
      id_,
      itemId,
      quantity,
    )
  }

  /**
   * getDouble with !! makes a NULL quantity throw NullPointerException. A stored integer 2 comes
   * back as 2.0.
   */
  public fun <T : Any> selectUpdateQuantity(id: String, mapper: (
    id: String,
    itemId: String,
    quantity: Double,
  ) -> T): Query<T> = SelectUpdateQuantityQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getDouble(2)!!,
    )
  }

  internal inner class SelectUpdateQuantityQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listeners are registered table-wide, not per id.
     */
    override fun addListener(listener: Query.Listener) {
      driver.addListener("UpdateQuantity", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("UpdateQuantity", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(identifier = -192709150,
        sql = "SELECT UpdateQuantity.id, UpdateQuantity.itemId, UpdateQuantity.quantity FROM UpdateQuantity WHERE id = ?",
        mapper = mapper, parameters = 1, binders = { bindString(0, id) })

    override fun toString(): String = "UpdateQuantity.sq:selectUpdateQuantity"
  }

  public fun insert(
    id: String,
    itemId: String,
    quantity: Double,
  ) {
    // Example: insert("u1", "p1", 1.5) binds "u1", "p1" and 1.5 at indexes 0, 1 and 2, in column
    // order. A rejected row throws before notifyQueries, so listeners hear nothing.
    driver.execute(1530001006, "INSERT INTO UpdateQuantity(id, itemId, quantity) VALUES (?, ?, ?)", 3) {
      bindString(0, id)
      bindString(1, itemId)
      bindDouble(2, quantity)
    }
    notifyQueries(1530001006) { emit ->
      emit("UpdateQuantity")
    }
  }
}

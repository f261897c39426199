/*
 * Reads and writes UpdateTitle rows. selectUpdateTitle gives a live Query keyed by id, with
 * listeners on the UpdateTitle table. replace writes with INSERT OR REPLACE and then notifies that
 * table. Where the table has a unique key, a second write for the same key overwrites the first
 * instead of failing, unlike the plain INSERT the other tables here use.
 */
package com.caltano.platform.data.shoppinglist

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

public class UpdateTitleQueries(
  driver: AndroidSqliteDriver,
) : TransacterImpl(driver) {
  public fun selectUpdateTitle(id: String): Query<UpdateTitle> = selectUpdateTitle(id) { id_,
      itemId, title ->
    UpdateTitle(
      id_,
      itemId,
      title,
    )
  }

  /**
   * All three columns use !!, so a NULL title throws NullPointerException while mapping.
   */
  public fun <T : Any> selectUpdateTitle(id: String, mapper: (
    id: String,
    itemId: String,
    title: String,
  ) -> T): Query<T> = SelectUpdateTitleQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
    )
  }

  internal inner class SelectUpdateTitleQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("UpdateTitle", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("UpdateTitle", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(identifier = -1461475066,
        sql = "SELECT UpdateTitle.id, UpdateTitle.itemId, UpdateTitle.title FROM UpdateTitle WHERE id = ?",
        mapper = mapper, parameters = 1, binders = { bindString(0, id) })

    override fun toString(): String = "UpdateTitle.sq:selectUpdateTitle"
  }

  public fun replace(
    id: String,
    itemId: String,
    title: String,
  ) {
    // Under INSERT OR REPLACE, SQLite deletes any row that conflicts on a unique or primary key,
    // then inserts; with no conflict it just adds a row. Example: replace("t1", "p1", "Milk") then
    // replace("t1", "p1", "Oat milk") leaves a single row titled Oat milk only if id or itemId is
    // such a key.
    driver.execute(1530001004, "INSERT OR REPLACE INTO UpdateTitle(id, itemId, title) VALUES (?, ?, ?)", 3) {
      bindString(0, id)
      bindString(1, itemId)
      bindString(2, title)
    }
    notifyQueries(1530001004) { emit ->
      emit("UpdateTitle")
    }
  }
}

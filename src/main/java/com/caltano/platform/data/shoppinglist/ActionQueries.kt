/*
 * Runs SQL against the Action table through an Android SQLite driver: one insert, one ordered
 * select and two deletes. Each write runs its statement first and then calls notifyQueries with
 * the table name Action, so live Query objects such as selectAllActions run again. The type column
 * holds text: ActionAdapter encodes an ActionTypeDb on write and decodes it on read, and null
 * passes through without encoding.
 */
package com.caltano.platform.data.shoppinglist

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.caltano.platform.data.shoppinglist.impl.database.ActionTypeDb

public class ActionQueries(
  driver: AndroidSqliteDriver,
  internal val ActionAdapter: Action.Adapter
) : TransacterImpl(driver) {
  public fun insertAction(
    correlationId: String,
    shoppingListId: String,
    type: ActionTypeDb?,
  ): Unit {
    driver.execute(487026531, """
    |INSERT INTO Action(correlationId, shoppingListId, type)
    |VALUES(?, ?, ?)
    """.trimMargin(), 3) {
      bindString(0, correlationId)
      bindString(1, shoppingListId)
      bindString(2, type?.let{ ActionAdapter.typeAdapter.encode(it) })
    }
    notifyQueries(487026531, { emit ->
      emit("Action")
    })
  }

  /**
   * Every stored action in insertion order, typed through the adapter; re-runs when Action changes.
   */
  public fun selectAllActions(): Query<Action> = Query(-1367410281, arrayOf("Action"), driver,
      "Action.sq", "selectAllActions",
      "SELECT Action.correlationId, Action.shoppingListId, Action.type FROM Action ORDER BY rowid") { cursor ->
    Action(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)?.let { ActionAdapter.typeAdapter.decode(it) },
    )
  }

  public fun deleteAction(correlationId: String): Unit {
    // Removes every row whose correlationId matches. When no row matches, the table stays
    // unchanged but listeners are still notified.
    driver.execute(-1530427650, "DELETE FROM Action WHERE correlationId = ?", 1) {
      bindString(0, correlationId)
    }
    notifyQueries(-1530427650, { emit ->
      emit("Action")
    })
  }

  public fun deleteAllActions(): Unit {
    // The statement has zero bound parameters, so no binder block is passed.
    driver.execute(1924416543, "DELETE FROM Action", 0)
    notifyQueries(1924416543, { emit ->
      emit("Action")
    })
  }
}

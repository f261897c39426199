package com.caltano.platform.data.shoppinglist

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import com.caltano.platform.data.shoppinglist.impl.database.ActionTypeDb

public class ActionQueries(
  driver: AndroidSqliteDriver,
  private val ActionAdapter: Action.Adapter
) : TransacterImpl(driver) {
  public fun insertAction(
    correlationId: String,
    shoppingListId: String,
    type: ActionTypeDb?,
  ): Unit {
    // The same identifier is passed to notifyQueries below, so the statement and its change
    // notification stay keyed alike.
    driver.execute(487026531, """
    |INSERT INTO Action(correlationId, shoppingListId, type)
    |VALUES(?, ?, ?)
    """.trimMargin(), 3) {
      // Bind indexes are zero-based and follow the order of the ? placeholders.
      bindString(0, correlationId)
      bindString(1, shoppingListId)
      // A null type binds SQL NULL without calling the adapter.
      bindString(2, type?.let{ ActionAdapter.typeAdapter.encode(it) })
    }
    // Tells listeners on the Action table to re-run their queries after the insert.
    notifyQueries(487026531, { emit ->
      emit("Action")
    })
  }
}

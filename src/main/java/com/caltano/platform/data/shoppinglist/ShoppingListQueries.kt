/*
 * Runs SQL against the ShoppingList table through the SQLDelight driver: one query that maps rows
 * to ShoppingList and three writes, each of which executes its statement and then notifies
 * listening queries under that statement's own identifier.
 */
package com.caltano.platform.data.shoppinglist

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

public class ShoppingListQueries(
  driver: AndroidSqliteDriver,
) : TransacterImpl(driver) {
  /**
   * Listeners re-run this query whenever ShoppingList is notified; a null id or revisionId throws
   * at its !! read.
   */
  public fun selectAllShoppingLists(): Query<ShoppingList> = Query(1530001021, arrayOf("ShoppingList"), driver,
      "ShoppingList.sq", "selectAllShoppingLists",
      "SELECT ShoppingList.id, ShoppingList.revisionId FROM ShoppingList") { cursor ->
    ShoppingList(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
    )
  }

  /**
   * The list's WriteIn, Product and Offer rows go with it through their ON DELETE CASCADE keys.
   */
  public fun delete(id: String) {
    driver.execute(1530001022, "DELETE FROM ShoppingList WHERE id = ?", 1) {
      bindString(0, id)
    }
    notifyQueries(1530001022) { emit ->
      emit("ShoppingList")
      emit("WriteIn")
      emit("Product")
      emit("Offer")
    }
  }

  public fun clearShoppingLists() {
    // Takes no bound arguments and removes every list, so it notifies the same four tables as a
    // single delete.
    driver.execute(1530001024, "DELETE FROM ShoppingList", 0)
    notifyQueries(1530001024) { emit ->
      emit("ShoppingList")
      emit("WriteIn")
      emit("Product")
      emit("Offer")
    }
  }

  public fun insert(id: String, revisionId: String) {
    driver.execute(1530001023, "INSERT INTO ShoppingList(id, revisionId) VALUES (?, ?)", 2) {
      bindString(0, id)
      bindString(1, revisionId)
    }
    // Only ShoppingList is notified, since an insert changes no other table.
    notifyQueries(1530001023) { emit ->
      emit("ShoppingList")
    }
  }
}

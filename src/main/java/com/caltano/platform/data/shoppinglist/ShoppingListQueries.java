/*
 * Shopping-list query holder bound to an Android SQLite driver, with SQLDelight transaction
 * support inherited from TransacterImpl.
 */
package com.caltano.platform.data.shoppinglist;

import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.driver.android.AndroidSqliteDriver;

public final class ShoppingListQueries extends TransacterImpl {

  public ShoppingListQueries(AndroidSqliteDriver driver) {
    super(driver);
  }

}

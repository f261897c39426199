/*
 * Holds one queued Action row; Adapter stores its nullable ActionTypeDb type as text through a
 * ColumnAdapter.
 */
package com.caltano.platform.data.shoppinglist

import app.cash.sqldelight.ColumnAdapter
import com.caltano.platform.data.shoppinglist.impl.database.ActionTypeDb

data class Action(
  val correlationId: String,
  val shoppingListId: String,
  val type: ActionTypeDb?
) {
  public class Adapter(
    public val typeAdapter: ColumnAdapter<ActionTypeDb, String>
  )
}

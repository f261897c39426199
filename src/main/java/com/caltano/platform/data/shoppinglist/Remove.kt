/*
 * One Remove row, pairing an id with an itemId.
 */
package com.caltano.platform.data.shoppinglist

public data class Remove(
  public val id: String,
  public val itemId: String,
)

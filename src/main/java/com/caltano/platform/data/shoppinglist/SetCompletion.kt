/*
 * One SetCompletion row: an id, an itemId and a completion flag.
 */
package com.caltano.platform.data.shoppinglist

public data class SetCompletion(
  public val id: String,
  public val itemId: String,
  public val isCompleted: Boolean,
)

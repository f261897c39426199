/*
 * One UpdateTitle row: an id, an itemId and a title string.
 */
package com.caltano.platform.data.shoppinglist

public data class UpdateTitle(
  public val id: String,
  public val itemId: String,
  public val title: String,
)

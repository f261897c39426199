package com.caltano.platform.data.shoppinglist

/**
 * One ShoppingList row, an id paired with its revisionId.
 */
public data class ShoppingList(
  public val id: String,
  public val revisionId: String,
)

/*
 * Pairs a list id and revision id with the list's items.
 */
package com.caltano.platform.domain.shoppinglist.model

public data class ShoppingList(
  val id: String,
  val revisionId: String,
  val items: List<ShoppingListItem>,
) {
  public companion object {
    /**
     * Shared value with empty ids and no items.
     */
    public val EMPTY: ShoppingList = ShoppingList(
      id = "",
      revisionId = "",
      items = listOf(),
    )
  }
}

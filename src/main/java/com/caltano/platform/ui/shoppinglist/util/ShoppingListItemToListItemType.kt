/*
 * Maps each shopping-list item subtype to its ListItemType. With no else branch, a new subtype
 * stops compilation until a branch is added.
 */
package com.caltano.platform.ui.shoppinglist.util

import com.caltano.platform.domain.shoppinglist.model.ShoppingListItem
import com.caltano.platform.framework.log.ListItemType

public fun ShoppingListItem.getListItemType(): ListItemType = when (this) {
  is ShoppingListItem.Offer -> ListItemType.OFFER
  is ShoppingListItem.Product -> ListItemType.PRODUCT
  is ShoppingListItem.WriteIn -> ListItemType.WRITE_IN
}

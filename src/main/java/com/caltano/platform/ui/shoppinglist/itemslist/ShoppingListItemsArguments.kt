/*
 * List id and hidden flag that the items screen stores and forwards to both child lists.
 */
package com.caltano.platform.ui.shoppinglist.itemslist

import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.framework.mvi.Arguments

data class ShoppingListItemsArguments(
    val shoppingListId: ShoppingListId,
    val isHidden: Boolean,
) : Arguments

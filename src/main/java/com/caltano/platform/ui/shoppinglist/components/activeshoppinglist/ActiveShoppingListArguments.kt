/*
 * Arguments naming the shopping list to show and whether it is hidden.
 */
package com.caltano.platform.ui.shoppinglist.components.activeshoppinglist

import kotlinx.serialization.Contextual
import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Serializable

@Serializable
data class ActiveShoppingListArguments(
    @Contextual val shoppingListId: ShoppingListId,
    val isHidden: Boolean
) : Arguments

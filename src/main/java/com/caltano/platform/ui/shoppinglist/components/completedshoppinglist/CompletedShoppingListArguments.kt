package com.caltano.platform.ui.shoppinglist.components.completedshoppinglist

import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Serializable

/**
 * All fields must stay serializable, so ShoppingListId needs its own serializer.
 */
@Serializable
internal data class CompletedShoppingListArguments(
    val shoppingListId: ShoppingListId,
    val isHidden: Boolean,
) : Arguments

/*
 * Serializable arguments that name a shopping list and say whether its completed list is hidden.
 */
package com.caltano.platform.ui.shoppinglist.components.completedshoppinglist

import kotlinx.serialization.Contextual
import com.caltano.platform.domain.shoppinglist.model.ShoppingListId
import com.caltano.platform.framework.mvi.Arguments
import kotlinx.serialization.Serializable

/**
 * Serializing needs a contextual serializer for ShoppingListId to be registered in the serializers
 * module.
 */
@Serializable
data class CompletedShoppingListArguments(
    @Contextual val shoppingListId: ShoppingListId,
    val isHidden: Boolean,
) : Arguments

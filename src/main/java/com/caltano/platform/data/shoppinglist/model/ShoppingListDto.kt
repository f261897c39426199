/*
 * Serializable shopping list with id, revision and items, all required because none has a default
 * value.
 */
package com.caltano.platform.data.shoppinglist.model

import kotlinx.serialization.Serializable

@Serializable
data class ShoppingListDto(
    val id: String,
    val revision: String,
    val items: List<ShoppingListItemDto>,
)

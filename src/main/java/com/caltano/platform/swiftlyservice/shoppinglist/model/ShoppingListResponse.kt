/*
 * Serializable shopping list reply carrying id, revision, items, and an optional migrated flag
 * that defaults to null.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable

@Serializable
data class ShoppingListResponse(
    val id: String,
    val revision: String,
    val items: List<ItemResponse>,
    val migrated: Boolean? = null
)

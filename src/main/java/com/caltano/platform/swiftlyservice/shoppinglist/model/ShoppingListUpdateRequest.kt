/*
 * Serializable update body pairing a revision string with item updates; migrated stays null unless
 * set.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable

@Serializable
data class ShoppingListUpdateRequest(
    val revision: String,
    val items: List<ItemUpdateRequest>,
    val migrated: Boolean? = null
)

/*
 * Kotlinx-serializable request with two string fields; neither has a default, so both are
 * required.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable

@Serializable
public data class ShoppingListCopyRequest(
    val fromShoppingListId: String,
    val fromShopperId: String,
)

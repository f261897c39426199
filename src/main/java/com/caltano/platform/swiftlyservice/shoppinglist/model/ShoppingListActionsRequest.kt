/*
 * Serializable request pairing a required revision string with a required list of actions.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable

@Serializable
data class ShoppingListActionsRequest(
    val revision: String,
    val actions: List<ActionRequest>
)

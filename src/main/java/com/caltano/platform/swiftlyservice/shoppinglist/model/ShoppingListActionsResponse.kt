/*
 * Kotlinx-serializable response that holds a single list of ActionResult values.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable

@Serializable
public data class ShoppingListActionsResponse(
    val actionResults: List<ActionResult>,
)

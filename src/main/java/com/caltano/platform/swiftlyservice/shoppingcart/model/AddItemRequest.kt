/*
 * Serializable request whose two id fields have defaults but, being @Required, must still appear
 * in decoded input.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.model

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class AddItemRequest(
    @Required val storeId: String = "1",
    @Required val productId: String = "4899",
    val quantity: String? = "1"
)

/*
 * Serializable update request with an optional product id, which defaults to null when omitted.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductItemAttributeUpdateRequest(
    val productId: String? = null
)

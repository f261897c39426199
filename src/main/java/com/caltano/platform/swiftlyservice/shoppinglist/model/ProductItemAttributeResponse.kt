/*
 * Serializable response carrying an optional product id, which defaults to null when absent.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable

@Serializable
data class ProductItemAttributeResponse(
    val productId: String? = null
)

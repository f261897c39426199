/*
 * Serializable cart price texts, where the discount and savings texts may be absent from input and
 * then default to null.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.model

import kotlinx.serialization.Serializable

@Serializable
data class CartPriceResponse(
    val totalListPriceText: String,
    val totalDiscountPriceText: String? = null,
    val totalSavingsText: String? = null,
)

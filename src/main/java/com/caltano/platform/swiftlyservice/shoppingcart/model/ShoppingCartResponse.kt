/*
 * Holds a cart's id, price, summary and items; kotlinx.serialization requires each nested type to
 * be serializable too.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.model

import kotlinx.serialization.Serializable

@Serializable
public data class ShoppingCartResponse(
    val id: String,
    val price: CartPriceResponse,
    val summary: CartSummaryResponse,
    val items: List<ShoppingCartItemResponse>,
)

/*
 * Lists the kinds of cart redirect button: three variants each carry a URL, while ShoppingList and
 * Coupons carry no data.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.framework.config.serialization.CartRedirectButtonSerializer

import kotlinx.serialization.Serializable

/**
 * The custom serializer replaces the generated one, so it alone decides how each variant is
 * encoded and decoded.
 */
@Serializable(with = CartRedirectButtonSerializer::class)
sealed class CartRedirectButton {
    data class Instacart(val url: String) : CartRedirectButton()
    data class DoorDash(val url: String) : CartRedirectButton()
    data class UberEats(val url: String) : CartRedirectButton()
    data object ShoppingList : CartRedirectButton()
    data object Coupons : CartRedirectButton()
}

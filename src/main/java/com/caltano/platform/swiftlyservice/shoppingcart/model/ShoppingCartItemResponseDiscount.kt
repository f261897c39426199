/*
 * Serializable discount attached to a cart item, carrying only its title.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.model

import kotlinx.serialization.Serializable

@Serializable
data class ShoppingCartItemResponseDiscount(
    val title : String
)

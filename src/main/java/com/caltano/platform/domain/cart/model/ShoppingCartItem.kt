/*
 * One cart line; id names the line in remote calls, while productId is used for error logging.
 */
package com.caltano.platform.domain.cart.model

data class ShoppingCartItem(
    val id: String,
    val productId: String,
    val title: String,
    val imageUrl: String,
    val quantity: ItemQuantity,
    val note: String?,
    val price: ItemPrice,
    val discount: ItemDiscount?,
)

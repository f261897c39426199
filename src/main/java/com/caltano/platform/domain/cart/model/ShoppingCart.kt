/*
 * A cart with its prices, summary and line items.
 */
package com.caltano.platform.domain.cart.model

data class ShoppingCart(
    val id: String,
    val price: CartPrice,
    val summary: CartSummary,
    val items: List<ShoppingCartItem>,
) {
    companion object {
        /**
         * The interactor's starting state before any cart is loaded; it holds no items.
         */
        val EMPTY = ShoppingCart(
            id = "",
            price = CartPrice(totalDiscountPriceText = null, totalSavingsText = null, totalListPriceText = ""),
            summary = CartSummary(0),
            items = listOf(),
        )
    }
}

/*
 * Forwards a cart item string to the view model's quantity decrease handler.
 */
package com.caltano.platform.feature.cart.presentation.cart

internal class CartQuantityDecreaseHandler(private val viewModel: DefaultCartViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.onCartQuantityDecrease(p1)
    }
}

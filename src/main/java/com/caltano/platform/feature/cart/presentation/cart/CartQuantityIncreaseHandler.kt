/*
 * Forwards a cart item string to the view model's quantity increase handler.
 */
package com.caltano.platform.feature.cart.presentation.cart

internal class CartQuantityIncreaseHandler(private val viewModel: DefaultCartViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        viewModel.onCartQuantityIncrease(p1)
    }
}

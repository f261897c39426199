/*
 * Passes both string arguments, in order, to the view model's delete-from-cart method.
 */
package com.caltano.platform.feature.cart.presentation.cart

internal class DeleteItemFromCartHandler(private val viewModel: DefaultCartViewModel) : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        viewModel.onDeleteItemFromCart(p1, p2)
    }
}

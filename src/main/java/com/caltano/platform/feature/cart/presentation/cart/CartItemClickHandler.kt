/*
 * Maps a cart item id to its product id and sends OnCartItemClicked; an unknown id or a missing
 * product id sends nothing.
 */
package com.caltano.platform.feature.cart.presentation.cart

internal class CartItemClickHandler(private val viewModel: DefaultCartViewModel) : (String) -> Unit {
    override fun invoke(p1: String) {
        val itemSelected = viewModel.modelState.shoppingCart.items.firstOrNull { it.id == p1 }
        itemSelected?.productId?.let {
            viewModel.onIntent(CartIntent.OnCartItemClicked(it))
        }
    }
}

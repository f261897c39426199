/*
 * Wraps onDeleteItemFromCart as a callback that takes an item id and a product id.
 */
package com.caltano.platform.feature.cart.presentation.cart

private fun DefaultCartViewModel.deleteItemAction(): (String, String) -> Unit = { id, productId ->
    onDeleteItemFromCart(id, productId)
}

/*
 * Publishes the cart returned after a multi-item delete by emitting it unchanged into the
 * interactor's cartState.
 */
package com.caltano.platform.domain.cart.impl

import com.caltano.platform.domain.cart.model.ShoppingCart

internal class DeleteShoppingCartItemsCartHandler(
    private val interactor: DefaultCartInteractor,
) {
    suspend operator fun invoke(cart: ShoppingCart) {
        interactor.cartState.emit(cart)
    }
}

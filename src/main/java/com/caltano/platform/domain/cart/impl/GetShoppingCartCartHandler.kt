/*
 * Publishes a fetched shopping cart by emitting it unchanged into the interactor's cartState flow.
 */
package com.caltano.platform.domain.cart.impl

import com.caltano.platform.domain.cart.model.ShoppingCart

internal class GetShoppingCartCartHandler(
    private val interactor: DefaultCartInteractor,
) {
    suspend operator fun invoke(cart: ShoppingCart) {
        interactor.cartState.emit(cart)
    }
}

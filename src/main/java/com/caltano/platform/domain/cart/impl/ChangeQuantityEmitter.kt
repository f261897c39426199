/*
 * Publishes the cart from a quantity change to the interactor's cart state, which the badge
 * observer collects.
 */
package com.caltano.platform.domain.cart.impl

import com.caltano.platform.domain.cart.model.ShoppingCart

// Emits the cart after quantity mutations.
internal class ChangeQuantityEmitter(
    private val interactor: DefaultCartInteractor,
) {
    suspend operator fun invoke(shoppingCart: ShoppingCart) {
        interactor.cartState.emit(shoppingCart)
    }
}

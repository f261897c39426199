package com.caltano.platform.domain.cart.impl

import com.caltano.platform.domain.cart.model.ShoppingCart

// Emits the cart after adding an item.
internal class AddShoppingCartItemEmitter(
    private val interactor: DefaultCartInteractor,
) {
    /**
     * Publishes the cart returned by the add so cartState collectors, such as the badge observer,
     * update.
     */
    suspend operator fun invoke(shoppingCart: ShoppingCart) {
        interactor.cartState.emit(shoppingCart)
    }
}

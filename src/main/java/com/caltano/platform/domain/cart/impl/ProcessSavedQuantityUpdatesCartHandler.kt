package com.caltano.platform.domain.cart.impl

import com.caltano.platform.domain.cart.model.ShoppingCart
import com.caltano.platform.domain.cart.model.ShoppingCartItem

internal class ProcessSavedQuantityUpdatesCartHandler(
    private val interactor: DefaultCartInteractor,
) {
    suspend operator fun invoke(cart: ShoppingCart) {
        // Emit the received cart, but keep each item's quantity from the currently stored cart where present.
        val currentItems = interactor.cartState.value.items
        val updateCartItems = cart.items.map { updateItem ->
            val currentItem = currentItems.firstOrNull { it.id == updateItem.id }
            // For example, received 2 and stored 5 emits 5.
            updateItem.copy(quantity = currentItem?.quantity ?: updateItem.quantity)
        }
        val updateCart = cart.copy(items = updateCartItems)
        interactor.cartState.emit(updateCart)
    }
}

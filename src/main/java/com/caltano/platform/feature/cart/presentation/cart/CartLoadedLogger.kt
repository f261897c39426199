/*
 * Ignores the received cart and asks the view model to log a cart view event.
 */
package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.domain.cart.model.ShoppingCart

internal class CartLoadedLogger(private val viewModel: DefaultCartViewModel) : suspend (ShoppingCart) -> Unit {
    override suspend fun invoke(shoppingCart: ShoppingCart) {
        viewModel.logCartViewEvent()
    }
}

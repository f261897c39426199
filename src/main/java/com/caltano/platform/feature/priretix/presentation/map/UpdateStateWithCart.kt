package com.caltano.platform.feature.priretix.presentation.map

import com.caltano.platform.domain.cart.model.ShoppingCart
import app.screens4.CartEmptyStateLambda

internal suspend fun DefaultStoreLocatorMapViewModel.updateStateWithCart(cart: ShoppingCart) {
    // Wraps the cart in CartEmptyStateLambda so it is applied through updateState.
    updateState(CartEmptyStateLambda(cart))
}

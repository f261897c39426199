package com.caltano.platform.feature.priretix.presentation.map

import com.caltano.platform.domain.cart.model.ShoppingCart
import reducers.CartChangeReducer

internal suspend fun DefaultStoreLocatorMapViewModel.updateStateWithCart(cart: ShoppingCart) {
    // Wraps the cart in CartChangeReducer so it is applied through updateState.
    updateState(CartChangeReducer(cart, 2))
}

/*
 * Stores a shopping cart in the cart view model's UI state.
 */
package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.domain.cart.model.ShoppingCart

/**
 * Apply the shopping cart.
 */
internal suspend fun DefaultCartViewModel.applyShoppingCart(shoppingCart: ShoppingCart?) {
  // A null cart is stored as ShoppingCart.EMPTY, so this path never stores null.
  updateState { copy(shoppingCart = shoppingCart ?: ShoppingCart.EMPTY) }
}

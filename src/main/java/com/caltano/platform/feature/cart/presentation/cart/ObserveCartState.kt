package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.domain.cart.impl.DefaultCartInteractor
import kotlinx.coroutines.flow.collectLatest

/**
 * Observe the cart state.
 *
 * Apply the latest shopping cart to the UI state.
 */
internal suspend fun DefaultCartViewModel.observeCartState() {
  (cartInteractor as DefaultCartInteractor).cartState.collectLatest(::applyShoppingCart)
}

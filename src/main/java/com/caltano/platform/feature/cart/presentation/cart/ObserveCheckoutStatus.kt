package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.domain.cart.impl.DefaultCartInteractor
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/**
 * Observe the checkout status.
 */
internal suspend fun DefaultCartViewModel.observeCheckoutStatus() {
  (cartInteractor as DefaultCartInteractor).checkoutStatus
    .filterNotNull()
    .collectLatest(::handleCheckoutStatus)
}

package com.caltano.platform.feature.cart.presentation.cart

import com.caltano.platform.domain.cart.impl.DefaultCartInteractor

/**
 * Observe Error Events.
 */
internal suspend fun DefaultCartViewModel.observeErrorEvents() {
  (cartInteractor as DefaultCartInteractor).errorEvents.collect(ErrorEventCollector(this))
}

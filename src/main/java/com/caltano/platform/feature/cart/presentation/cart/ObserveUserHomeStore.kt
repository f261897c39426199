package com.caltano.platform.feature.cart.presentation.cart

/**
 * Observes the User Home Store and updates the UIState.
 */
internal suspend fun DefaultCartViewModel.observeUserHomeStore() {
  // collect suspends until the flow completes, so this call must run in its own coroutine.
  userHomeStoreInteractor.userHomeStoreFlow.collect(StoreDetailCollector(this))
}

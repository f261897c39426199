package com.caltano.platform.feature.priretix.presentation.storesearch

/**
 * Runs the permission check and the location search in a coroutine through launchActive.
 */
internal fun DefaultFulfillmentStoreSearchScreenViewModel.onLocationClicked() {
    launchActive { handleUserCurrentLocationClicked() }
}

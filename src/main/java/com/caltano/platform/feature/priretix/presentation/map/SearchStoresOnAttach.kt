/*
 * Delegates to searchStoresByLocation and suspends until that call returns.
 */
package com.caltano.platform.feature.priretix.presentation.map

internal suspend fun DefaultStoreLocatorMapViewModel.searchStoresOnAttach() {
    searchStoresByLocation()
}

/*
 * Resets searchQuery to an empty string when the field is cleared.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

internal fun DefaultFulfillmentStoreSearchScreenViewModel.onSearchQueryCleared(query: String) {
    updateState { copy(searchQuery = "") }
}

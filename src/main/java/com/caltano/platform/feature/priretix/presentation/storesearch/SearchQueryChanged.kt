/*
 * Stores the typed text as searchQuery without starting a search.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

internal fun DefaultFulfillmentStoreSearchScreenViewModel.onSearchQueryChanged(query: String) {
    updateState { copy(searchQuery = query) }
}

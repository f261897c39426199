package com.caltano.platform.feature.priretix.presentation.storesearch

internal fun DefaultFulfillmentStoreSearchScreenViewModel.onSearchQuerySubmitted(query: String) {
    // Loading is shown before the result view model runs the query search.
    updateState { copy(showLoading = true) }
    storeSearchResultViewModel.onIntent(
        FulfillmentStoreSearchResultIntent.OnSearchByQuery(
            query,
            true,
        ),
    )
}

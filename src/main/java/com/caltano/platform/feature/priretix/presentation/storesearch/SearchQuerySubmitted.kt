/*
 * Sends the submitted text to the results view model as a query search, with true as the second
 * argument.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

internal fun DefaultFulfillmentStoreSearchScreenViewModel.onSearchQuerySubmitted(query: String) {
    storeSearchResultViewModel.onIntent(
        FulfillmentStoreSearchResultIntent.OnSearchByQuery(
            query,
            true,
        ),
    )
}

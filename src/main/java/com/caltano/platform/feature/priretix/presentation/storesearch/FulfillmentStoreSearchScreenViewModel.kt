/*
 * This is the store search screen's view model, typed to accept only the SelectStore intent rather
 * than the whole sealed intent type.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.framework.mvi.ScreenViewModel

interface FulfillmentStoreSearchScreenViewModel : ScreenViewModel<FulfillmentStoreSearchScreenArguments, FulfillmentStoreSearchScreenIntent.SelectStore, FulfillmentStoreSearchScreenViewState, FulfillmentStoreSearchScreenExternalEvent> {
    /**
     * The dependent view model that provides the search results.
     */
    val storeSearchResultViewModel: FulfillmentStoreSearchResultViewModel
}

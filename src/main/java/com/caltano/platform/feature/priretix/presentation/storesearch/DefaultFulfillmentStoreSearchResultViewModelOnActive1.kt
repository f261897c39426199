package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.domain.store.user.DefaultHomeUserStoreInteractor

import kotlinx.coroutines.flow.filterNotNull

/**
 * On active, collects the user's home store and updates the state with each non-null store.
 */
internal class DefaultFulfillmentStoreSearchResultViewModelOnActive1(
    private val viewModel: DefaultFulfillmentStoreSearchResultViewModel,
) {
    /**
     * Suspends for as long as the home store flow keeps emitting. Null emissions are dropped
     * before they reach the collector.
     */
    suspend operator fun invoke() {
        (viewModel.userHomeStoreInteractor as DefaultHomeUserStoreInteractor).userHomeStoreFlow.filterNotNull()
            .collect(DefaultFulfillmentStoreSearchResultViewModelOnActive1Collector(viewModel))
    }
}

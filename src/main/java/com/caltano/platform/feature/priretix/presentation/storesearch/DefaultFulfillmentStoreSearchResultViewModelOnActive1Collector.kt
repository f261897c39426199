/*
 * Receives each home store from the flow collected in OnActive1 and hands it to the view model as
 * a location-update state action.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import app.callbacks2.StoreSearchUpdateLocationAction

import com.caltano.platform.domain.store.model.StoreDetailV2

import kotlinx.coroutines.flow.FlowCollector

internal class DefaultFulfillmentStoreSearchResultViewModelOnActive1Collector(
    private val viewModel: DefaultFulfillmentStoreSearchResultViewModel,
) : FlowCollector<StoreDetailV2> {
    override suspend fun emit(value: StoreDetailV2) {
        // Nulls are already filtered upstream, so value is never null here; the action gets both
        // the view model and the store.
        viewModel.updateState(StoreSearchUpdateLocationAction(viewModel, value))
    }
}

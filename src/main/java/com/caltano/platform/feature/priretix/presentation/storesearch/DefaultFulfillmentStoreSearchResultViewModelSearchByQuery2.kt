/*
 * Requests a nearby-store update for a given location by passing a StoreSearchNearbyStoreAction to
 * the view model's updateState.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import app.callbacks2.StoreSearchNearbyStoreAction

import com.caltano.platform.util.coordinates.SwiftlyLatLong

internal class DefaultFulfillmentStoreSearchResultViewModelSearchByQuery2(
    private val viewModel: DefaultFulfillmentStoreSearchResultViewModel,
) {
    suspend operator fun invoke(location: SwiftlyLatLong) {
        // The action is cast to a state-to-state function so updateState accepts it; its generic
        // parameter types are not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        viewModel.updateState(StoreSearchNearbyStoreAction(location, 0) as FulfillmentStoreSearchResultModelState.() -> FulfillmentStoreSearchResultModelState)
    }
}

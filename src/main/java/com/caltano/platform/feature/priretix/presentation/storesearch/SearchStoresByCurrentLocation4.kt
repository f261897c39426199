/*
 * Success handler for the current-location search. It reports a search by user location, labelled
 * with a localized string, and then applies the found stores to state.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.domain.storelocator.model.GetStoresResultV2
import com.caltano.platform.resources.AndroidSwiftlyStringProvider
import com.caltano.platform.resources.Strings

private class `SearchStoresByCurrentLocation$4` internal constructor(
    private val viewModel: DefaultFulfillmentStoreSearchResultViewModel,
) {
    internal suspend operator fun invoke(stores: GetStoresResultV2) {
        // The string provider must be an AndroidSwiftlyStringProvider, because the cast throws
        // otherwise.
        val searchedLabel = (viewModel.viewModelDependencies.stringProvider as AndroidSwiftlyStringProvider)
            .string(Strings.fulfillment_selector_location_search)
        viewModel.handleExternalEvent(
            event = FulfillmentStoreSearchResultExternalEvent.DidSearchByUserLocation(
                locationText = searchedLabel,
            ),
        )
        // with(viewModel) brings updateStateOnStoresFound, an extension on GetStoresResultV2 that
        // is a member of the view model, into scope.
        with(viewModel) { stores.updateStateOnStoresFound() }
    }
}

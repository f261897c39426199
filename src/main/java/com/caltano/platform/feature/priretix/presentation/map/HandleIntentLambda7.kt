/*
 * Moves the store locator map to a given location, after comparing it with the map coordinates
 * held in the view model's state.
 */
package com.caltano.platform.feature.priretix.presentation.map

import app.storelocator.SetLocationReducer
import app.viewstate2.ViewStateUpdater
import com.caltano.platform.util.coordinates.SwiftlyLatLong

private class HandleIntentLambda7(
    private val viewModel: DefaultStoreLocatorMapViewModel
) {

    suspend operator fun invoke(location: SwiftlyLatLong) {
        // modelState is cast to StoreLocatorMapViewModelState, so a state of any other type throws
        // ClassCastException here.
        val currentLocation = (viewModel.modelState as StoreLocatorMapViewModelState).mapCoordinates
        // Move the map only when the user location differs from the current map center
        if (location.latitude != currentLocation.latitude || location.longitude != currentLocation.longitude) {
            // Applies SetLocationReducer through updateStateAfter and passes a follow-up that runs
            // DefaultStoreLocatorMapViewModelSetMapCoordinatesToUserLocation2 with the same view
            // model.
            viewModel.updateStateAfter(
                SetLocationReducer(location),
                { DefaultStoreLocatorMapViewModelSetMapCoordinatesToUserLocation2(viewModel)() }
            )
        } else {
            // This branch runs only on exact Double equality, for example 40.0 and -75.0 on both
            // sides; a tiny difference takes the branch above.
            @Suppress("UNCHECKED_CAST")
            viewModel.updateState(ViewStateUpdater(location, 1) as StoreLocatorMapViewModelState.() -> StoreLocatorMapViewModelState)
        }
    }
}

/*
 * Turns an optional device location into an Outcome and records a found location in the map's view
 * state.
 */
package com.caltano.platform.feature.priretix.presentation.map

import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.outcome.Outcome
import com.caltano.platform.util.coordinates.SwiftlyLatLong

private class FetchUserLocationLambda2(
    private val viewModel: DefaultStoreLocatorMapViewModel
) {

    suspend operator fun invoke(location: SwiftlyLatLong?): Outcome<SwiftlyLatLong, Error> = if (location != null) {
        // Sets the location and hasUserLocationPermission together in one state copy.
        viewModel.updateState { copy(userLocation = location, hasUserLocationPermission = true) }
        Outcome.Success(location)
    } else {
        // A null location yields NotFound and leaves the state unchanged.
        Outcome.Error(Error.NotFound)
    }
}

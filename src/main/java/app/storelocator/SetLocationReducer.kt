/*
 * Sets both the map centre and the user location to one given coordinate, so the map recentres on
 * the user.
 */
package app.storelocator

import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewModelState
import com.caltano.platform.util.coordinates.SwiftlyLatLong

class SetLocationReducer(
    private val location: SwiftlyLatLong
) : (StoreLocatorMapViewModelState) -> StoreLocatorMapViewModelState {
    override fun invoke(oldState: StoreLocatorMapViewModelState) = oldState.copy(
        mapCoordinates = location,
        userLocation = location
    )
}

/*
 * Copies launch arguments and an optional device location into the store locator state, with the
 * fulfillment method and search scope taken from the arguments.
 */
package app.storelocator

import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapArguments
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewModelState
import com.caltano.platform.util.coordinates.SwiftlyLatLong

class ApplyArgumentsReducer(
    private val location: SwiftlyLatLong?,
    private val arguments: StoreLocatorMapArguments
) : (StoreLocatorMapViewModelState) -> StoreLocatorMapViewModelState {
    /**
     * A null location keeps the old map centre but still clears the user location.
     */
    override fun invoke(oldState: StoreLocatorMapViewModelState) = oldState.copy(
        mapCoordinates = location ?: oldState.mapCoordinates,
        userLocation = location,
        fulfillmentMethod = arguments.fulfillmentMethod,
        searchAllStores = arguments.searchAllStores
    )
}

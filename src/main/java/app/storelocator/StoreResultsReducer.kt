/*
 * Writes search results into the store locator state and decides whether to issue a new request
 * id, rezoom the map, show the extended-miles empty state or recentre the map.
 */
package app.storelocator

import com.caltano.platform.domain.store.model.StoreSummaryV2
import com.caltano.platform.feature.priretix.presentation.map.DefaultStoreLocatorMapViewModel
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewModelState
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import java.util.UUID

class StoreResultsReducer(
    private val isNewSearch: Boolean,
    private val forceRefresh: Boolean,
    private val stores: List<StoreSummaryV2>,
    private val maxResults: Int?,
    private val viewModel: DefaultStoreLocatorMapViewModel,
) : (StoreLocatorMapViewModelState) -> StoreLocatorMapViewModelState {
    override fun invoke(oldState: StoreLocatorMapViewModelState) = oldState.copy(
        storeRequestId = if (forceRefresh || isNewSearch) UUID.randomUUID().toString() else oldState.storeRequestId,
        shouldUpdateMapZoom = forceRefresh,
        showExtendedMilesEmptyState = stores.isEmpty() && maxResults == 50,
        mapCoordinates = if (viewModel.modelState.searchAllStores && stores.isNotEmpty()) {
            val storeCoordinates = stores.map { it.location.latLong }
            val minLatitude = storeCoordinates.minOf { it.latitude }
            val maxLatitude = storeCoordinates.maxOf { it.latitude }
            val minLongitude = storeCoordinates.minOf { it.longitude }
            val maxLongitude = storeCoordinates.maxOf { it.longitude }
            SwiftlyLatLong(
                (minLatitude + maxLatitude) / 2.0,
                (minLongitude + maxLongitude) / 2.0
            )
        } else {
            oldState.mapCoordinates
        },
        stores = stores
    )
}

/*
 * Logs an analytics event with the result count, current map coordinates and fulfillment method,
 * then passes the store list to StoreResultsReducer through the view model's updateState.
 */
package app.storelocator

import com.caltano.platform.domain.storelocator.toLatLongString
import com.caltano.platform.domain.store.model.StoreSummaryV2
import com.caltano.platform.feature.priretix.presentation.map.DefaultStoreLocatorMapViewModel
import com.caltano.platform.feature.priretix.presentation.map.StoreLocatorMapViewModelState
import com.caltano.platform.framework.log.StoreDirectorySearchResult
import com.caltano.platform.ui.priretix.presentation.api.util.toAnalyticsEventValue

class SearchResultsHandler(
    private val viewModel: DefaultStoreLocatorMapViewModel,
    private val isLocationSearch: Boolean,
    private val isNewSearch: Boolean,
    private val radius: Int?
) : (List<StoreSummaryV2>) -> Unit {
    override fun invoke(stores: List<StoreSummaryV2>) {
        // The state is read before updateState runs, so the event describes the state the results
        // arrived in.
        val state: StoreLocatorMapViewModelState = viewModel.modelState
        viewModel.viewModelDependencies.logger.logEvent(
            StoreDirectorySearchResult(
                numberResultsReturned = stores.size,
                searchTerm = state.mapCoordinates.toLatLongString(),
                searchType = "Location",
                fulfillmentMethod = state.fulfillmentMethod.toAnalyticsEventValue()
            )
        )
        // forceRefresh is true only for a non-empty location search, so a location search
        // returning zero stores keeps the old request id unless isNewSearch is set.
        viewModel.updateState(
            StoreResultsReducer(
                isNewSearch = isNewSearch,
                forceRefresh = isLocationSearch && stores.isNotEmpty(),
                stores = stores,
                maxResults = radius,
                viewModel = viewModel
            )
        )
    }
}

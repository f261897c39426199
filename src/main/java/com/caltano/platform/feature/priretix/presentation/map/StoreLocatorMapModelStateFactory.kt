/*
 * Builds the starting model state for the store locator map from the store locator configuration.
 * initialModelState takes the configured default map latitude and longitude, falls back to a fixed
 * central United States point for whichever one is missing, and returns a state with no data and
 * default flags.
 */
package com.caltano.platform.feature.priretix.presentation.map

import com.caltano.platform.framework.config.StoreLocatorConfiguration
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.util.coordinates.SwiftlyLatLong

internal class StoreLocatorMapModelStateFactory(
    private val storeLocatorConfiguration: StoreLocatorConfiguration,
) : ModelStateFactory<StoreLocatorMapViewModelState> {

    companion object {
        // Values correspond somewhere to middle of United States; used when no default is configured
        private const val AVERAGE_US_LATITUDE = 37.0902
        private const val AVERAGE_US_LONGITUDE = -95.7129
    }

    /**
     * Returns a new state on every call and does not read StoreLocatorMapArguments, so
     * showFlyersButton starts false here even though the arguments default it to true.
     */
    override fun initialModelState(): StoreLocatorMapViewModelState {
        // Each coordinate falls back on its own: with latitude configured as 40.0 and longitude
        // null, the map starts at (40.0, -95.7129).
        val location = SwiftlyLatLong(
            storeLocatorConfiguration.defaultMapInitLatitude ?: AVERAGE_US_LATITUDE,
            storeLocatorConfiguration.defaultMapInitialLongitude ?: AVERAGE_US_LONGITUDE,
        )

        // Starts at the configured location with no stores, selection, user location or
        // permission, and an empty store request id.
        return StoreLocatorMapViewModelState(
            commonState = CommonState(),
            childrenViewState = CommonViewState(),
            storeRequestId = "",
            shouldUpdateMapZoom = false,
            showExtendedMilesEmptyState = false,
            mapCoordinates = location,
            searchCoordinates = null,
            usersStoreId = null,
            userWaysToShop = null,
            stores = null,
            selectedStoreId = null,
            selectedStoreWaysToShop = null,
            isShoppingCartEmpty = true,
            fulfillmentMethod = null,
            userLocation = null,
            hasUserLocationPermission = false,
            storeUpdateState = LoadState.Initialized,
            showFlyersButton = false,
            searchAllStores = false,
        )
    }
}

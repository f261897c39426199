package com.caltano.platform.feature.priretix.presentation.map

import com.caltano.platform.framework.config.StoreLocatorConfiguration
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.CommonViewState
import com.caltano.platform.framework.mvi.LoadState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory
import com.caltano.platform.util.coordinates.SwiftlyLatLong

/**
 * Builds the first model state for the store locator map from the configured defaults.
 */
internal class StoreLocatorMapModelStateFactory(
    private val storeLocatorConfiguration: StoreLocatorConfiguration,
) : ModelStateFactory {

    companion object {
        // Values correspond somewhere to middle of United States; used when no default is configured
        private const val AVERAGE_US_LATITUDE = 37.0902
        private const val AVERAGE_US_LONGITUDE = -95.7129
    }

    override fun initialModelState(): ModelState {
        // Each coordinate falls back on its own. A configured latitude of 40.0 with no longitude
        // gives (40.0, -95.7129).
        val location = SwiftlyLatLong(
            latitude = storeLocatorConfiguration.defaultMapInitLatitude ?: AVERAGE_US_LATITUDE,
            longitude = storeLocatorConfiguration.defaultMapInitialLongitude ?: AVERAGE_US_LONGITUDE,
        )

        // Starts with no view state, permission flags unknown (null) and an empty loadedEntityId.
        // shouldRequestLocation starts true, so a location request is flagged from the first
        // state.
        return StoreLocatorMapViewModelState(
            commonState = CommonState(),
            commonViewState = CommonViewState(),
            loadedEntityId = "",
            loadedFromCoordinates = false,
            shouldSkipLoadStoreData = false,
            androidPlatformLatLong = location,
            viewState = null,
            areLocationPermissionsGranted = null,
            arePermissionsHardDenied = null,
            shouldAskForPermissionsEveryTime = null,
            pendingAction = null,
            storeListDisclaimerViewState = null,
            shouldRequestLocation = true,
            googleMapViewState = null,
            animationState = null,
            loadedFromDeviceLocation = false,
            initializationState = LoadState.Initialized,
            isInitialLocationComplete = true,
            shouldClearStoresOnShow = false,
        )
    }
}

/*
 * Asks for location permission. When it is granted, the results view model is told to search by
 * the device's current location. Otherwise an alert offers to open the app settings or to dismiss,
 * and the code logs that the popup was shown and which button was tapped.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.domain.storelocator.MobileLocationPermission
import com.caltano.platform.feature.priretix.presentation.util.calculateNonAuthorizedLocationAlertViewState
import com.caltano.platform.framework.log.LocationSettingsPopupView
import com.caltano.platform.ui.priretix.presentation.api.util.LocationSettingsPopupTapType
import com.caltano.platform.ui.priretix.presentation.api.util.logLocationSettingsPopupTapEvent

internal suspend fun DefaultFulfillmentStoreSearchScreenViewModel.handleUserCurrentLocationClicked() {
    // The request's result is used directly as the granted flag.
    val permissionDeferred = locationPermission.request()
    val isGranted = permissionDeferred
    if (isGranted) {
        storeSearchResultViewModel.onIntent(
            FulfillmentStoreSearchResultIntent.OnSearchByCurrentLocation,
        )
    } else {
        showDialog(
            calculateNonAuthorizedLocationAlertViewState(
                viewModelDependencies,
                {
                    // Each button closes the dialog before logging its tap type.
                    dismissDialog()
                    logLocationSettingsPopupTapEvent(viewModelDependencies.logger, LocationSettingsPopupTapType.GoToSettings)
                    (locationPermission as MobileLocationPermission).permissionsController.openAppSettings()
                },
                {
                    dismissDialog()
                    logLocationSettingsPopupTapEvent(viewModelDependencies.logger, LocationSettingsPopupTapType.Dismiss)
                },
            ),
        )
        // The popup-view event is logged right after the dialog is shown, apart from any tap
        // event.
        viewModelDependencies.logger
            .logEvent(LocationSettingsPopupView.instance)
    }
}

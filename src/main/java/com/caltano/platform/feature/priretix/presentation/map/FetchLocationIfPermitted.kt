/*
 * Loads the user's location only when the location permission is already granted, checking state
 * rather than asking for it.
 */
package com.caltano.platform.feature.priretix.presentation.map

import com.caltano.platform.domain.storelocator.MobileLocationPermission
import dev.icerock.moko.permissions.PermissionsControllerImpl

internal suspend fun DefaultStoreLocatorMapViewModel.fetchLocationIfPermitted() {
    val permission = locationPermission as MobileLocationPermission
    val isGranted = (permission.permissionsController as PermissionsControllerImpl)
        .isPermissionGranted(permission.permission)
    // When not granted, nothing is fetched and this function leaves the state untouched.
    if (isGranted) {
        fetchUserLocation()
    }
}

/*
 * Replaces only usersLocation in the view model's state with the given coordinates, keeping every
 * other field.
 */
package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.util.coordinates.SwiftlyLatLong

internal suspend fun DefaultStoreDetailsViewModelV2.updateUsersLocation(userLocation: SwiftlyLatLong) {
    updateState {
        copy(
            usersLocation = userLocation,
        )
    }
}

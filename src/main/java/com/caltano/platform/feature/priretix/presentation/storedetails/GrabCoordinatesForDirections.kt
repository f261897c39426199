package com.caltano.platform.feature.priretix.presentation.storedetails

import com.caltano.platform.domain.store.model.StoreDetailV2

// Without location permission, the user's home store coordinates are used instead of the current location.
internal suspend fun DefaultStoreDetailsViewModelV2.grabCoordinatesForDirections(storeDetail: StoreDetailV2) {
    val permission =
        locationPermission.isGranted()
    if (permission) {
        grabUsersCurrentLocation()
    } else {
        val userHomeStore = userHomeStoreInteractor.userHomeStore
        // Without permission and without a home store, usersLocation is left unchanged.
        if (userHomeStore != null) {
            // The home store's coordinates are stored as usersLocation.
            updateState { copy(usersLocation = userHomeStore.location.latLong) }
        }
    }
}

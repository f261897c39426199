/*
 * Turns camera moves into OnMapMoved intents, dropping small moves and any move while an
 * all-stores search already has a store list.
 */
package com.caltano.platform.feature.priretix.presentation.map

import com.caltano.platform.util.getDistance

internal class MapMovedHandler(
    private val viewModel: DefaultStoreLocatorMapViewModel,
) : (Double, Double) -> Unit {
    override fun invoke(latitude: Double, longitude: Double) {
        with(viewModel) {
            // Moves are ignored only when searchAllStores is true and stores is non-null.
            if (
                !modelState.searchAllStores ||
                modelState.stores == null
            ) {
                val distanceFromOldCameraPosition = getDistance(
                    modelState.mapCoordinates.latitude,
                    modelState.mapCoordinates.longitude,
                    latitude,
                    longitude
                )
                // Example: a getDistance result of 30.0 sends the intent, while exactly 25.0 does
                // not.
                if (distanceFromOldCameraPosition > 25.0) {
                    onIntent(
                        StoreLocatorMapIntent.OnMapMoved(
                            latitude,
                            longitude,
                        )
                    )
                }
            }
        }
    }
}

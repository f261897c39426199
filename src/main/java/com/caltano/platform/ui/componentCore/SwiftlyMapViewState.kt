package com.caltano.platform.ui.componentCore

/**
 * A map's centre and zoom level, as the map screen opens its camera on them.
 */
data class SwiftlyMapViewState(
    val coordinates: Coordinates,
    val zoom: Int,
) {
    data class Coordinates(
        val lat: Double,
        val lng: Double,
    )
}

/*
 * Converts a platform Location into the app's coordinate type, copying latitude then longitude.
 */
package com.caltano.platform.feature.storedirectory.data

import android.location.Location
import com.caltano.platform.util.coordinates.SwiftlyLatLong

public fun Location.toSwiftlyLatLong(): SwiftlyLatLong = SwiftlyLatLong(
    latitude,
    longitude
)

package com.caltano.platform.feature.storedirectory.data

import com.caltano.platform.util.coordinates.SwiftlyLatLong

/**
 * Turns a free-text place into coordinates. DefaultStoreLocatorRepository's constructor takes it.
 */
public interface SwiftlyGeocoder {
    public suspend fun fromText(text: String): SwiftlyLatLong
}

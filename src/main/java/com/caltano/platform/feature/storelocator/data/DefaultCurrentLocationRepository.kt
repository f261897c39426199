/*
 * Reads the device's current location from the data source and wraps it in Outcome.Success, so no
 * Error outcome is built here.
 */
package com.caltano.platform.feature.storelocator.data

import com.caltano.platform.feature.storedirectory.data.AndroidLocationDataSource
import com.caltano.platform.framework.outcome.Outcome

class DefaultCurrentLocationRepository(
    private val locationDataSource: AndroidLocationDataSource,
) {
    suspend fun getCurrentLocation() =
        Outcome.Success(locationDataSource.getCurrent())
}

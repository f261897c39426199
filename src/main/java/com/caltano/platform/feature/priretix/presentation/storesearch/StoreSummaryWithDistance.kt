/*
 * Holds one store's summary data together with a numeric distance and its display string; both are
 * nullable, so a summary can exist without any distance.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.domain.store.model.OperationalHours
import com.caltano.platform.util.coordinates.SwiftlyLatLong
import kotlinx.datetime.TimeZone

data class StoreSummaryWithDistance(
    val storeId: String,
    val latLong: SwiftlyLatLong,
    val name: String,
    val address: String,
    val timezone: TimeZone,
    val hours: OperationalHours,
    val waysToShop: ArrayList<WaysToShop>,
    val distance: Double?,
    val formattedDistance: String?
)

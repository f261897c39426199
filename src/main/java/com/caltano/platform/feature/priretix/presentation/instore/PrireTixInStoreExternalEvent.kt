/*
 * Defines the user actions the in-store screen reports outward as one sealed hierarchy, so a
 * `when` over it can cover every case without an else branch. Location-bearing events allow null
 * coordinates.
 */
package com.caltano.platform.feature.priretix.presentation.instore

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.util.coordinates.SwiftlyLatLong

sealed class PrireTixInStoreExternalEvent : ExternalEvent {

    data class DidClickStoreSearch(
        val searchUserLocation: Boolean,
    ) : PrireTixInStoreExternalEvent()

    data class DidTapMap(
        val coordinates: SwiftlyLatLong?
    ) : PrireTixInStoreExternalEvent()

    data class DidClickSeeStoreDetails(
        val coordinates: SwiftlyLatLong?,
        val storeId: String
    ) : PrireTixInStoreExternalEvent()

    data class DidTapShopThisStore(
        val storeId: String
    ) : PrireTixInStoreExternalEvent()
}

/*
 * Defines the closed set of events the store search result screen sends outward: map taps, store
 * choice, location searches, store info requests, failed searches and found stores. Because the
 * class is sealed, a `when` over these events can be exhaustive.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.domain.priretix.model.WaysToShop
import com.caltano.platform.framework.errors.Error
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.componentCore.SwiftlySelectionViewState
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.util.coordinates.SwiftlyLatLong

sealed class FulfillmentStoreSearchResultExternalEvent: ExternalEvent {

    data class DidTapMap(val searchAllStores: Boolean) : FulfillmentStoreSearchResultExternalEvent()
    data class DidSelectStore(val storeId: String, val storeWaysToShop: List<WaysToShop>) : FulfillmentStoreSearchResultExternalEvent()
    /**
     * searchCoordinates defaults to null, so a location search can be sent with its text alone.
     */
    data class DidSearchByUserLocation(val locationText: String, val searchCoordinates: SwiftlyLatLong? = null) : FulfillmentStoreSearchResultExternalEvent()
    data class DidTapStoreInfo(val storeId: String, val fulfillmentMethod: FulfillmentMethod, val coordinates: SwiftlyLatLong?) : FulfillmentStoreSearchResultExternalEvent()
    data class DidStoreSearchFailed(val error: Error) : FulfillmentStoreSearchResultExternalEvent()
    /**
     * stores can be null or empty, so receivers must handle both cases, while selectedStoreId must
     * always be given.
     */
    data class DidFindStores(val stores: List<SwiftlySelectionViewState>?, val coordinates: SwiftlyLatLong?,
                            val storeWaysToShop: List<WaysToShop>, val selectedStoreId: String) : FulfillmentStoreSearchResultExternalEvent()

}

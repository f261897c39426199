/*
 * Declares the events this store search screen emits as ExternalEvent, as a sealed hierarchy so a
 * when over them can be exhaustive. The map and store-info taps carry the fulfillment method and
 * nullable coordinates, while the four data objects carry no payload and only signal an outcome.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.util.coordinates.SwiftlyLatLong

sealed class FulfillmentStoreSearchScreenExternalEvent : ExternalEvent {
    data class DidTapMap(val coordinates: SwiftlyLatLong?, val fulfillmentMethod: FulfillmentMethod, val searchAllStores: Boolean) : FulfillmentStoreSearchScreenExternalEvent()
    data class DidTapStoreInfo(val storeId: String, val fulfillmentMethod: FulfillmentMethod, val coordinates: SwiftlyLatLong?, val showFlyersButton: Boolean) : FulfillmentStoreSearchScreenExternalEvent()
    data object DidSelectStoreInAppCardLoginFlow : FulfillmentStoreSearchScreenExternalEvent()
    data object DidSaveFulfillmentMethod : FulfillmentStoreSearchScreenExternalEvent()
    data object DidValidateButSmsCodeExpired : FulfillmentStoreSearchScreenExternalEvent()
    data object DidValidateButLoyaltyIdRequired : FulfillmentStoreSearchScreenExternalEvent()
}

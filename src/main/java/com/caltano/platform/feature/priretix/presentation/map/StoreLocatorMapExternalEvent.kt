/*
 * Declares the closed set of events the store locator map sends outward: one store-details event
 * with a payload and four signals that carry no data.
 */
package com.caltano.platform.feature.priretix.presentation.map

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod
import com.caltano.platform.util.coordinates.SwiftlyLatLong

public sealed class StoreLocatorMapExternalEvent : ExternalEvent {
    /**
     * Carries the same store id, fulfillment method and optional coordinates as the
     * OnStoreDetailsPressed intent, plus the showFlyersButton flag.
     */
    public data class DidPressStoreDetails(
        val storeId: String,
        val fulfillmentMethod: FulfillmentMethod,
        val coordinates: SwiftlyLatLong?,
        val showFlyersButton: Boolean,
    ) : StoreLocatorMapExternalEvent()

    public data object DidSetNewStore : StoreLocatorMapExternalEvent()

    public data object DidSelectStoreInAppCardLoginFlow : StoreLocatorMapExternalEvent()

    public data object DidValidateButLoyaltyIdRequired : StoreLocatorMapExternalEvent()

    public data object DidValidateButSmsCodeExpired : StoreLocatorMapExternalEvent()
}

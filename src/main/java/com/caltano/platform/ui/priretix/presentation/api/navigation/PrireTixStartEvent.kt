/*
 * Defines the external events that start the PrireTix flow: a store-details entry for one store, a
 * general entry whose flags decide which buttons show and whether the user's location is searched,
 * and a home-delivery-address entry.
 */
package com.caltano.platform.ui.priretix.presentation.api.navigation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod

public sealed class PrireTixStartEvent : ExternalEvent {
    /**
     * Carries the fulfillment method as a raw String, unlike StartPrireTix, which takes
     * the typed enum.
     */
    public data class StartStoreDetails(
        val storeId: String,
        val fulfillmentMethod: String?,
        val showFlyersButton: Boolean = true,
    ) : PrireTixStartEvent()

    /**
     * Every field has a default, so StartPrireTix() on its own starts with no preselected method,
     * the flyers and ways-to-shop buttons shown, and no skip button or location search.
     */
    public data class StartPrireTix(
        val fulfillmentMethod: FulfillmentMethod? = null,
        val showFlyersButton: Boolean = true,
        val showSkipButton: Boolean = false,
        val showWaysToShopButtons: Boolean = true,
        val searchUserLocation: Boolean = false,
    ) : PrireTixStartEvent()

    public data object StartHomeDeliveryAddress : PrireTixStartEvent()
}

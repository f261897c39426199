/*
 * Six singleton destinations share one route: the getter returns the same constant for all of
 * them, so navigation code must tell them apart by name, and a when over the sealed class covers
 * them without an else.
 */
package com.caltano.platform.compose.priretix.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

/**
 * Destinations of the fulfillment selector graph, under the fixed "prireTix" route.
 */
public sealed class PrireTixDestination(override val name: String) : NavigationDestination {
    override val route: String
        get() = "prireTix"

    public data object PrireTix : PrireTixDestination("prireTix/prireTix")

    public data object StoreSearch : PrireTixDestination("prireTix/storeSearch")

    public data object AddressInput : PrireTixDestination("prireTix/addressInput")

    public data object DeliverySavedAddresses : PrireTixDestination("prireTix/deliverySavedAddresses")

    public data object StoreLocatorMap : PrireTixDestination("prireTix/storeLocatorMap")

    public data object StoreDetailsV2 : PrireTixDestination("fulfillmentSelector/storeDetailsV2")
}

/*
 * Defines the closed set of destinations in the PrireTix flow, each carrying the arguments its
 * screen needs and a fixed ScreenName handed to the NavigationScreen contract. The data classes
 * compare by their arguments, and the two argument-free screens are single shared objects.
 */
package com.caltano.platform.feature.priretix.presentation.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod

sealed class PrireTixScreen(
    override val screenName: ScreenName,
) : NavigationScreen {

    /**
     * Here fulfillmentMethod may be null, unlike StoreSearch and StoreLocatorMap, where one is
     * required.
     */
    data class PrireTix(
        val fulfillmentMethod: FulfillmentMethod?,
        val showFlyersButton: Boolean,
        val showSkipButton: Boolean,
        val showWaysToShopButtons: Boolean,
    ) : PrireTixScreen(
        screenName = ScreenName.PrireTix,
    )

    data class StoreSearch(
        val fulfillmentMethod: FulfillmentMethod,
        val searchUserLocation: Boolean,
        val showFlyersButton: Boolean,
    ) : PrireTixScreen(
        screenName = ScreenName.FulfillmentStoreSearch,
    )

    data object AddNewAddress : PrireTixScreen(
        screenName = ScreenName.AddNewAddress,
    )

    data class EditAddress(
        val deliveryAddressId: String,
    ) : PrireTixScreen(
        screenName = ScreenName.EditAddress,
    )

    /**
     * The type does not tie the two coordinates together, so either one can be null while the
     * other is set.
     */
    data class StoreLocatorMap(
        val latitude: Double?,
        val longitude: Double?,
        val fulfillmentMethod: FulfillmentMethod,
        val searchAllStores: Boolean,
    ) : PrireTixScreen(
        screenName = ScreenName.PrireTixMap,
    )

    /**
     * Here fulfillmentMethod is a plain nullable String, not the FulfillmentMethod enum that the
     * other screens take.
     */
    data class StoreDetails(
        val storeId: String,
        val fulfillmentMethod: String?,
        val searchQueryLatitude: Double?,
        val searchQueryLongitude: Double?,
        val showFlyersButton: Boolean,
    ) : PrireTixScreen(
        screenName = ScreenName.StoreDetailsV2,
    )

    /**
     * Like AddNewAddress, it takes no arguments, so every navigation to it uses the same instance.
     */
    data object DeliverySavedAddresses : PrireTixScreen(
        screenName = ScreenName.DeliverySavedAddresses,
    )
}

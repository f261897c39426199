/*
 * Turns PrireTix navigation events into route strings and navigates the NavController to them.
 * canHandle accepts an event only when its screen is a PrireTixScreen. handleFullScreen then picks
 * a base path for each screen type and builds query pairs from the screen's fields with
 * composePathWithQueryString. Optional fields are dropped with listOfNotNull, so a null value
 * leaves out its whole key.
 */
package com.caltano.platform.compose.priretix.navigation

import androidx.navigation.NavController
import com.caltano.platform.feature.priretix.presentation.navigation.PrireTixScreen
import com.caltano.platform.feature.priretix.presentation.navigation.PrireTixScreen.AddNewAddress
import com.caltano.platform.feature.priretix.presentation.navigation.PrireTixScreen.DeliverySavedAddresses
import com.caltano.platform.feature.priretix.presentation.navigation.PrireTixScreen.EditAddress
import com.caltano.platform.feature.priretix.presentation.navigation.PrireTixScreen.PrireTix
import com.caltano.platform.feature.priretix.presentation.navigation.PrireTixScreen.StoreDetails
import com.caltano.platform.feature.priretix.presentation.navigation.PrireTixScreen.StoreLocatorMap
import com.caltano.platform.feature.priretix.presentation.navigation.PrireTixScreen.StoreSearch
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composePathWithQueryString
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry

/**
 * Turns PrireTixScreen entries into routes under "prireTix/".
 */
class PrireTixNavigationEventHandler : BaseNavigationEventHandler() {

    /**
     * Checks the type of the screen nested inside the event's screen entry.
     */
    override fun canHandle(event: NavigationEvent): Boolean = event.screen.screen is PrireTixScreen

    /**
     * Prefix shared by most of the paths built in handleFullScreen.
     */
    override val route: String get() = "prireTix"

    /**
     * Returns true after it issues a navigation, and false only for screen types it does not list.
     */
    override fun handleFullScreen(screenEntry: ScreenEntry, navController: NavController): Boolean {
        when (val screen = screenEntry.screen) {
            is PrireTix -> {
                // When fulfillmentMethod is null, the fulfillmentMethod key is left out. The three
                // boolean flags are always sent. For example, a null method with all flags true
                // gives three pairs: showFlyers, showSkip and showWaysToShopButtons.
                navController.navigateSafe(
                    PrireTixDestination.PrireTix.composePathWithQueryString(
                        "prireTix/prireTix",
                        listOfNotNull(
                            screen.fulfillmentMethod?.let { "fulfillmentMethod" to it.name },
                            "showFlyers" to screen.showFlyersButton,
                            "showSkip" to screen.showSkipButton,
                            "showWaysToShopButtons" to screen.showWaysToShopButtons,
                        ),
                        false,
                    ),
                )
            }
            is AddNewAddress -> {
                // Adding a new address passes no query, and EditAddress reuses the same path with
                // an id.
                navController.navigateSafe("prireTix/addressInput")
            }
            is EditAddress -> {
                // deliveryAddressId is always included, which is what separates editing from
                // adding.
                navController.navigateSafe(
                    PrireTixDestination.AddressInput.composePathWithQueryString(
                        "prireTix/addressInput",
                        listOf("deliveryAddressId" to screen.deliveryAddressId),
                        false,
                    ),
                )
            }
            is StoreSearch -> {
                // All three pairs are always included here. The enum is sent by its name.
                navController.navigateSafe(
                    PrireTixDestination.StoreSearch.composePathWithQueryString(
                        "prireTix/storeSearch",
                        listOf(
                            "fulfillmentMethod" to screen.fulfillmentMethod.name,
                            "searchUserLocation" to screen.searchUserLocation,
                            "showFlyers" to screen.showFlyersButton,
                        ),
                        false,
                    ),
                )
            }
            is DeliverySavedAddresses -> {
                // Plain path with no query parameters.
                navController.navigateSafe("prireTix/deliverySavedAddresses")
            }
            is StoreLocatorMap -> {
                // Latitude and longitude are dropped one at a time, so one may be sent without the
                // other. Of all these calls, only this one passes true as the last argument.
                navController.navigateSafe(
                    PrireTixDestination.StoreLocatorMap.composePathWithQueryString(
                        "prireTix/storeLocatorMap",
                        listOfNotNull(
                            "fulfillmentMethod" to screen.fulfillmentMethod.name,
                            screen.latitude?.let { "latitude" to it.toString() },
                            screen.longitude?.let { "longitude" to it.toString() },
                            "searchAll" to screen.searchAllStores,
                        ),
                        true,
                    ),
                )
            }
            is StoreDetails -> {
                // This base path uses the fulfillmentSelector prefix instead of the route value.
                // storeId and showFlyers are always sent, and the method and coordinates only when
                // they are non-null.
                navController.navigateSafe(
                    PrireTixDestination.StoreDetailsV2.composePathWithQueryString(
                        "fulfillmentSelector/storeDetailsV2",
                        listOfNotNull(
                            "storeId" to screen.storeId,
                            "showFlyers" to screen.showFlyersButton,
                            screen.fulfillmentMethod?.let { "fulfillmentMethod" to it },
                            screen.searchQueryLatitude?.let { "latitude" to it.toString() },
                            screen.searchQueryLongitude?.let { "longitude" to it.toString() },
                        ),
                        false,
                    ),
                )
            }
            else -> return false
        }

        // Reached after any listed branch, whatever navigateSafe did.
        return true
    }
}

/*
 * Registers the fulfillment flow's destinations on a navigation graph. Each composable entry pairs
 * a route, built from a base path plus named query arguments, with matching navArgument
 * declarations, then hands the back stack entry to a route lambda built around the shared
 * navigationRouter. The argument names passed to routeWithQueryString must match the navArgument
 * names, since Navigation fills placeholders by name. Arguments with a default, or that allow
 * null, can be left out of a link; the rest must be supplied. The store screens share
 * FulfillmentMethodNavType for the fulfillment method.
 */
package com.caltano.platform.compose.priretix.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import app.priretix.navigation.AddressOrTenantLoginRoute
import app.priretix.navigation.DeliverySavedAddressesRoute
import app.priretix.navigation.PrireTixRoute
import app.priretix.navigation.StartPrireTixLambda
import app.priretix.navigation.StoreDetailsRoute
import app.priretix.navigation.StoreLocatorMapRoute
import app.priretix.navigation.StoreSearchScreenFunction
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation

import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithQueryString
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

/**
 * Registers the nested "prireTix" graph and, beside it at the caller's graph level, the
 * address, saved-address, store-details and store-locator destinations.
 */
public fun NavGraphBuilder.addPrireTixNavigation(
    navigationRouter: BaseNavigationRouter,
    startEvent: ExternalEvent
) {
    // Navigating to "prireTix" opens the start destination. Only the selector and store
    // search screens belong to this nested graph.
    navigation(
        startDestination = "prireTix/prireTix",
        route = "prireTix",
    ) {
        composable(
            route = PrireTixDestination.PrireTix.routeWithQueryString(
                "prireTix/prireTix",
                "fulfillmentMethod",
                "showFlyers",
                "showSkip",
                "showWaysToShopButtons",
            ),
            arguments = listOf(
                navArgument("fulfillmentMethod") { StartPrireTixLambda(startEvent, 0)(this) },
                navArgument("showFlyers") {
                    // For example, a link to plain prireTix/prireTix gets showFlyers true,
                    // showSkip false and showWaysToShopButtons true from these defaults.
                    type = NavType.BoolType
                    defaultValue = true
                },
                navArgument("showSkip") {
                    type = NavType.BoolType
                    defaultValue = false
                },
                navArgument("showWaysToShopButtons") {
                    type = NavType.BoolType
                    defaultValue = true
                },
            ),
        ) {
            // The content lambda receives its animation scope and back stack entry and passes them
            // on with the current composer and a changed mask of 0.
            PrireTixRoute(navigationRouter).invoke(this, it, currentComposer, 0)
        }

        composable(
            route = PrireTixDestination.StoreSearch.routeWithQueryString(
                "prireTix/storeSearch",
                "fulfillmentMethod",
                "searchUserLocation",
                "showFlyers",
            ),
            arguments = listOf(
                navArgument("fulfillmentMethod") {
                    // None of the store search arguments has a default or allows null, so a link
                    // to this screen must carry all three.
                    type = FulfillmentMethodNavType()
                },
                navArgument("searchUserLocation") {
                    type = NavType.BoolType
                },
                navArgument("showFlyers") {
                    type = NavType.BoolType
                }
            ),
        ) {
            StoreSearchScreenFunction(navigationRouter).invoke(this, it, currentComposer, 0)
        }
    }

    // This destination is declared outside the nested graph, so it does not belong to the
    // "prireTix" route.
    composable(
        route = PrireTixDestination.AddressInput.routeWithQueryString(
            "prireTix/addressInput",
            "deliveryAddressId",
        ),
        arguments = listOf(navArgument("deliveryAddressId") {
            // Nullable with no default, so null is an accepted deliveryAddressId for this screen.
            type = NavType.StringType
            nullable = true
        }),
    ) {
        AddressOrTenantLoginRoute(navigationRouter, 0).invoke(this, it, currentComposer, 0)
    }

    // Takes no arguments, so the route string alone identifies this destination.
    composable(
        route = "prireTix/deliverySavedAddresses",
    ) {
        DeliverySavedAddressesRoute(navigationRouter).invoke(this, it, currentComposer, 0)
    }

    // Its base path starts with fulfillmentSelector rather than prireTix, so links to store
    // details must use that prefix.
    composable(
        route = PrireTixDestination.StoreDetailsV2.routeWithQueryString(
            "fulfillmentSelector/storeDetailsV2",
            "storeId",
            "fulfillmentMethod",
            "latitude",
            "longitude",
            "showFlyers",
        ),
        arguments = listOf(
            // Read back as strings by the route; a routing link gives no coordinates.
            navArgument("storeId") { type = NavType.StringType },
            navArgument("fulfillmentMethod") {
                type = FulfillmentMethodNavType()
            },
            navArgument("latitude") { type = NavType.StringType; nullable = true },
            navArgument("longitude") { type = NavType.StringType; nullable = true },
            navArgument("showFlyers") {
                type = NavType.BoolType
                defaultValue = true
            },
        ),
    ) {
        StoreDetailsRoute(navigationRouter).invoke(this, it, currentComposer, 0)
    }

    composable(
        route = PrireTixDestination.StoreLocatorMap.routeWithQueryString(
            "prireTix/storeLocatorMap",
            "fulfillmentMethod",
            "latitude",
            "longitude",
            "searchAll",
        ),
        arguments = listOf(
            navArgument("fulfillmentMethod") { type = FulfillmentMethodNavType() },
            navArgument("latitude") {
                // The explicit null defaults let a link omit the coordinates, and searchAll then
                // falls back to false.
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
            navArgument("longitude") {
                type = NavType.StringType
                nullable = true
                defaultValue = null
            },
            navArgument("searchAll") {
                type = NavType.BoolType
                defaultValue = false
            }
        ),
    ) {
        // Every route lambda here is built with the same navigationRouter, so they all share its
        // navigation handling.
        StoreLocatorMapRoute(navigationRouter).invoke(this, it, currentComposer, 0)
    }
}

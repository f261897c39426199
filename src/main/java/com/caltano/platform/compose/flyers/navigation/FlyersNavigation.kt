/*
 * Registers the "flyers" graph with two destinations: a flyers list that takes optional query
 * arguments, and a single flyer screen that takes two required path arguments. The caller may
 * override the start destination, which is the list route by default. The argument-name constants
 * are shared with FlyersNavigationEventHandler, which builds matching routes from screen entries.
 */
package com.caltano.platform.compose.flyers.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation

import app.flyers4.FlyersListRoute
import app.flyers4.SwiftlyFlyerRoute

import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithPathArguments
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithQueryString
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

/**
 * These names serve both as route placeholders and as navArgument keys. ARG_STORE_ID is an
 * optional query argument on the list but a required path argument on the flyer screen.
 */
internal const val ARG_STORE_ID = "ARG_STORE_ID"
internal const val ARG_PREVIEW_TOKEN = "ARG_PREVIEW_TOKEN"
internal const val ARG_FLYER_ID = "ARG_FLYER_ID"
internal const val BACK_BUTTON_ENABLED = "BACK_BUTTON_ENABLED"

internal const val FLYERS_ROUTE = "flyers"
internal const val FLYERS_LIST_ROUTE = "flyers/flyersList"
internal const val SWIFTLY_FLYER_SCREEN_ROUTE = "flyers/swiftlyFlyerScreen"

/**
 * startDestination must equal a route registered inside this block.
 */
fun NavGraphBuilder.addFlyersNavigation(
    navigationRouter: BaseNavigationRouter,
    startDestination: String = FLYERS_LIST_ROUTE,
) {
    navigation(
        startDestination = startDestination,
        route = FLYERS_ROUTE,
    ) {
        // The list route accepts store id, preview token and the back-button flag as query keys,
        // in this order.
        composable(
            route = FlyersDestination.FlyersList.routeWithQueryString(
                FLYERS_LIST_ROUTE,
                *arrayOf(
                    ARG_STORE_ID,
                    ARG_PREVIEW_TOKEN,
                    BACK_BUTTON_ENABLED,
                ),
            ),
            arguments = listOf(
                navArgument(ARG_STORE_ID) {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument(ARG_PREVIEW_TOKEN) {
                    type = NavType.StringType
                    nullable = true
                },
                navArgument(BACK_BUTTON_ENABLED) { type = NavType.BoolType; defaultValue = false },
            ),
        ) {
            FlyersListRoute(navigationRouter).invoke(this, it, currentComposer, 0)
        }
        // Path values are positional, flyerId then storeId. The handler has to pass them in the
        // same order.
        composable(
            route = FlyersDestination.SwiftlyFlyerScreen.routeWithPathArguments(
                SWIFTLY_FLYER_SCREEN_ROUTE,
                *arrayOf(ARG_FLYER_ID, ARG_STORE_ID),
            ),
            arguments = listOf(
                navArgument(ARG_FLYER_ID) { type = NavType.StringType },
                navArgument(ARG_STORE_ID) { type = NavType.StringType },
            ),
        ) {
            SwiftlyFlyerRoute(navigationRouter).invoke(this, it, currentComposer, 0)
        }
    }
}

/*
 * Registers the nested "flyerfullscreen" graph, whose start destination is the fullscreen flyer,
 * alongside view-all-products and view-all-coupons destinations. Each destination's route template
 * is built from its argument names, and typed navArguments declare each argument's type,
 * nullability and defaults. The fullscreen flyer's defaults come from startEvent, so opening the
 * graph at its start route with no query string still yields that event's values. Each composable
 * body passes navigationRouter and the back stack entry to a route composable.
 */
package com.caltano.platform.compose.flyers.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation

import app.flyers4.FullscreenFlyerRoute
import app.flyers4.ViewAllCouponsRoute
import app.flyers4.ViewAllProductsScreenRoute

import com.caltano.platform.flyers.presentation.api.FullscreenFlyerStartEvent.FlyerFullscreenStartEvent
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithMixedArguments
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithQueryString
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

/**
 * This graph route is also what FlyerFullscreenEventHandler.route returns.
 */
internal const val FLYER_FULLSCREEN_ROUTE = "flyerfullscreen"

/**
 * Start destination of the graph. Reaching it bare, with no query string, fills every argument
 * from its default.
 */
internal const val FLYER_FULLSCREEN_FULLSCREEN_FLYER_ROUTE = "flyerfullscreen/fullscreen"
internal const val FLYER_FULLSCREEN_VIEW_ALL_PRODUCTS_ROUTE = "flyerfullscreen/viewAllProducts"
internal const val FLYER_FULLSCREEN_VIEW_ALL_COUPONS_ROUTE = "flyerfullscreen/viewAllCoupons"

/**
 * startEvent's fields are read once, while this builder runs. The graph keeps the values the event
 * held at that moment.
 */
fun NavGraphBuilder.addFlyerFullscreenNavigation(
    navigationRouter: BaseNavigationRouter,
    startEvent: FlyerFullscreenStartEvent,
) {
    navigation(
        startDestination = FLYER_FULLSCREEN_FULLSCREEN_FLYER_ROUTE,
        route = FLYER_FULLSCREEN_ROUTE,
    ) {
        // The query keys listed here must match the navArgument names below and the keys that
        // FlyerFullscreenEventHandler sends.
        composable(
            route = FlyerFullscreenDestination.FullscreenFlyer.routeWithQueryString(
                FLYER_FULLSCREEN_FULLSCREEN_FLYER_ROUTE,
                *arrayOf(
                    "storeId",
                    "flyerId",
                    "pageIndex",
                    "couponId",
                    "tapTargetId",
                ),
            ),
            arguments = listOf(
                navArgument("storeId") {
                    // storeId is non-nullable. If the handler omits it, the value falls back to
                    // the start event's storeId.
                    type = NavType.StringType
                    defaultValue = startEvent.storeId
                },
                navArgument("flyerId") {
                    type = NavType.StringType
                    defaultValue = startEvent.flyerId
                },
                navArgument("pageIndex") {
                    // IntType expects a number. The handler passes pageIndex unconverted, and the
                    // helper turns it into the route string.
                    type = NavType.IntType
                    defaultValue = startEvent.pageIndex
                },
                navArgument("couponId") {
                    type = NavType.StringType
                    // nullable = true is required both for a null default and for letting the
                    // handler drop the key when couponId is null.
                    nullable = true
                    defaultValue = startEvent.couponId
                },
                navArgument("tapTargetId") {
                    type = NavType.StringType
                    nullable = true
                    defaultValue = startEvent.tapTargetId
                },
            ),
        ) {
            // Invokes the route's composable content directly with the current composer, passing
            // this scope and the back stack entry.
            FullscreenFlyerRoute(navigationRouter).invoke(this, it, currentComposer, 0)
        }
        composable(
            route = FlyerFullscreenDestination.ViewAllProducts.routeWithQueryString(
                FLYER_FULLSCREEN_VIEW_ALL_PRODUCTS_ROUTE,
                *arrayOf(
                    "upcs",
                    "storeId",
                ),
            ),
            arguments = listOf(
                navArgument("storeId") {
                    // storeId is nullable with no default, so an omitted key reads as null. upcs
                    // has neither, so the handler always has to supply it.
                    type = NavType.StringType
                    nullable = true
                },
                navArgument("upcs") { type = NavType.StringType },
            ),
        ) {
            ViewAllProductsScreenRoute(navigationRouter).invoke(this, it, currentComposer, 0)
        }
        // couponIds is declared as a mixed-route argument with no query strings, matching the
        // composeWithMixedArguments call in the handler.
        composable(
            route = FlyerFullscreenDestination.ViewAllCoupons.routeWithMixedArguments(
                FLYER_FULLSCREEN_VIEW_ALL_COUPONS_ROUTE,
                queryStrings = emptyList(),
                arguments = listOf("couponIds"),
            ),
            arguments = listOf(
                navArgument("couponIds") {
                    type = NavType.StringType
                },
            ),
        ) {
            // Unlike the other two destinations, this one calls the route as a composable function
            // with named router and backStackEntry.
            ViewAllCouponsRoute(router = navigationRouter, backStackEntry = it)
        }
    }
}

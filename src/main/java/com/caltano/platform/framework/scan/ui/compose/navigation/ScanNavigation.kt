/*
 * Registers a nested graph under the route "scan" whose only screen is the scanner. That screen
 * takes an optional string argument, scanScreenIntent, in its query string. The caller supplies
 * the start destination, which must name a route inside this graph.
 */
package com.caltano.platform.framework.scan.ui.compose.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithQueryString
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

fun NavGraphBuilder.addScanNavigation(
    navigationRouter: BaseNavigationRouter,
    startDestination: String,
) {
    navigation(
        startDestination = startDestination,
        route = "scan",
    ) {
        // This template has to match the path that the event handler composes, "scan/scan" with
        // scanScreenIntent, or navigation to it will not resolve.
        composable(
            route = ScanDestination.Scanner.routeWithQueryString("scan/scan", "scanScreenIntent"),
            arguments = listOf(
                navArgument("scanScreenIntent") {
                    type = NavType.StringType
                    // Without one, as when the tab opens the graph, the scanner is for product
                    // search.
                    defaultValue = "ProductSearch"
                },
            ),
        ) {
            // Passes the back stack entry, which carries the scanScreenIntent argument, together
            // with the router.
            ScanScreen(it, navigationRouter)
        }
    }
}

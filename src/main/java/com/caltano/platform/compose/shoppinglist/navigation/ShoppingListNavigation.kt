/*
 * Registers a nested navigation graph under the route "shoppinglist" with two destinations, the
 * list screen and the search screen. Each destination hands its back stack entry to a screen
 * lambda built with the shared navigation router.
 */
package com.caltano.platform.compose.shoppinglist.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import app.shoppinglist.actions2.SearchScreenComposable
import app.shoppinglist.actions2.ShoppingListScreenLambda
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithQueryString
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

internal fun NavGraphBuilder.addShoppingListNavigation(
    navigationRouter: BaseNavigationRouter,
    startDestination: String = "shoppinglist/shoppinglist",
) {
    // The default start destination equals the list screen's base path, so entering the graph
    // shows the list with its back-button argument at false.
    navigation(
        startDestination = startDestination,
        route = "shoppinglist",
    ) {
        // BACK_BUTTON_ENABLED defaults to false, so navigating to the bare path
        // "shoppinglist/shoppinglist" still matches this destination.
        composable(
            route = ShoppingListDestination.ShoppingList.routeWithQueryString(
                "shoppinglist/shoppinglist",
                "BACK_BUTTON_ENABLED",
            ),
            arguments = listOf(
                navArgument("BACK_BUTTON_ENABLED") { type = NavType.BoolType; defaultValue = false },
            ),
        ) {
            // Invokes the screen lambda directly with the destination's receiver scope, the back
            // stack entry, the current composer and 0 as change flags; the search destination
            // below does the same.
            ShoppingListScreenLambda(navigationRouter).invoke(this, it, currentComposer, 0)
        }

        // Both are Strings, as the handler sends them and the screen reads them (getString).
        composable(
            route = ShoppingListDestination.ShoppingListSearch.routeWithQueryString(
                "shoppinglist/shoppinglistsearch",
                "WRITE_IN_ITEM_ID",
                "SEARCH_QUERY_ID",
            ),
            arguments = listOf(
                navArgument("WRITE_IN_ITEM_ID") { type = NavType.StringType },
                navArgument("SEARCH_QUERY_ID") { type = NavType.StringType },
            ),
        ) {
            SearchScreenComposable(navigationRouter).invoke(this, it, currentComposer, 0)
        }
    }
}

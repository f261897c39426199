/*
 * Turns navigation events whose screen is a ShoppingListScreen into route strings and navigates to
 * them through navigateSafe. canHandle filters by screen type. handleFullScreen first reads the
 * configuration, then builds the route for the list or search screen, and its Boolean result
 * reports whether navigation was started.
 */
package com.caltano.platform.compose.shoppinglist.navigation

import androidx.navigation.NavController
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composePathWithQueryString
import com.caltano.platform.framework.config.ShoppingListConfiguration
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry
import com.caltano.platform.ui.shoppinglist.navigation.ShoppingListScreen

/**
 * The provider is called on every handleFullScreen call, so each navigation sees the configuration
 * current at that moment.
 */
class ShoppingListNavigationEventHandler(
    val shoppingListConfigurationProvider: () -> ShoppingListConfiguration,
) : BaseNavigationEventHandler() {

    override fun canHandle(event: NavigationEvent): Boolean {
        return event.screen.screen is ShoppingListScreen
    }

    override fun handleFullScreen(screenEntry: ScreenEntry, navController: NavController): Boolean {
        // When the configuration reports the list as disabled, nothing is navigated and false is
        // returned.
        if (shoppingListConfigurationProvider().isShoppingListEnabled == false) return false

        when (screenEntry.screen) {
            // This equality branch must stay ahead of the is ShoppingList branch.
            // ShoppingList(false) goes to the bare path, where the argument defaults to false.
            // ShoppingList(true) skips it and reaches the later branch, which adds
            // BACK_BUTTON_ENABLED=true. Search screens put their item id and query into the query
            // string.
            ShoppingListScreen.ShoppingList(false) -> navController.navigateSafe("shoppinglist/shoppinglist")

            is ShoppingListScreen.ShoppingListSearch -> navController.navigateSafe(
                ShoppingListDestination.ShoppingListSearch.composePathWithQueryString(
                    "shoppinglist/shoppinglistsearch",
                    listOf(
                        "WRITE_IN_ITEM_ID" to screenEntry.screen.writeInItemId,
                        "SEARCH_QUERY_ID" to screenEntry.screen.searchQuery,
                    ),
                    false,
                )
            )

            is ShoppingListScreen.ShoppingList -> navController.navigateSafe(
                ShoppingListDestination.ShoppingList.composePathWithQueryString(
                    "shoppinglist/shoppinglist",
                    listOf(
                        "BACK_BUTTON_ENABLED" to true,
                    ),
                    false,
                )
            )

            else -> return false
        }
        return true
    }

    override val route: String get() {
        return "shoppinglist"
    }
}

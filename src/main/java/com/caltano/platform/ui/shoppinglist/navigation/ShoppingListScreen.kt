/*
 * Defines the shopping list's navigation destinations as a closed set, each bound to a fixed
 * ScreenName passed to the parent constructor.
 */
package com.caltano.platform.ui.shoppinglist.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

internal sealed class ShoppingListScreen(
    override val screenName: ScreenName,
) : NavigationScreen {
    data class ShoppingList(
        val backButtonEnabled: Boolean,
    ) : ShoppingListScreen(ScreenName.ShoppingList)

    /**
     * Data-class equality compares both writeInItemId and searchQuery.
     */
    data class ShoppingListSearch(
        val writeInItemId: String,
        val searchQuery: String,
    ) : ShoppingListScreen(ScreenName.ShoppingListSearchInput)
}

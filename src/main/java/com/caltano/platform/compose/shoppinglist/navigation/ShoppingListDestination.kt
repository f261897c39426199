package com.caltano.platform.compose.shoppinglist.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

/**
 * Destinations of the shopping list graph, under the fixed "shoppinglist" route.
 */
public sealed class ShoppingListDestination(override val name: String) : NavigationDestination {
    override val route: String
        get() = "shoppinglist"

    public data object ShoppingList : ShoppingListDestination("shoppinglist/shoppinglist")

    public data object ShoppingListSearch : ShoppingListDestination("shoppinglist/shoppinglistsearch")
}

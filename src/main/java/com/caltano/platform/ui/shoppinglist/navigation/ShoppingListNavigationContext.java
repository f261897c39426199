/*
 * Holds one shared navigation context object for the shopping list flow, created when the class
 * loads.
 */
package com.caltano.platform.ui.shoppinglist.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationContext;

public final class ShoppingListNavigationContext implements NavigationContext {
    public static final ShoppingListNavigationContext instance;

    static {
        instance = new ShoppingListNavigationContext();
    }
}

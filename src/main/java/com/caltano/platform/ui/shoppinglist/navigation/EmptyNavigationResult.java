/*
 * Holds one shared navigation result object that carries no data for the shopping list flow.
 */
package com.caltano.platform.ui.shoppinglist.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult;

public final class EmptyNavigationResult implements NavigationRouterResult {
    public static final EmptyNavigationResult instance;

    static {
        instance = new EmptyNavigationResult();
    }
}

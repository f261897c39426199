/*
 * Base for cart fullscreen destinations: each subclass passes its own name, while getRoute returns
 * "cartfullscreen" for all, so they share one route and differ by name.
 */
package com.caltano.platform.compose.cart.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationDestination;

import org.jetbrains.annotations.NotNull;

public abstract class CartFullScreenDestination implements NavigationDestination {
    @NotNull
    public final String name;

    @Override
    @NotNull
    public final String getName() {
        return this.name;
    }

    @Override
    @NotNull
    public final String getRoute() {
        return "cartfullscreen";
    }

    public CartFullScreenDestination(String name) {
        this.name = name;
    }
}

/*
 * Defines the home navigation destination as one shared instance with a fixed name, route and
 * label. Equality is by type, so any two instances match.
 */
package com.caltano.platform.compose.home.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationDestination;

import org.jetbrains.annotations.NotNull;

public final class HomeDestinations$Home implements NavigationDestination {
    public static final HomeDestinations$Home INSTANCE = new HomeDestinations$Home();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof HomeDestinations$Home;
    }

    @Override
    @NotNull
    public final String getName() {
        return "home/home";
    }

    @Override
    @NotNull
    public final String getRoute() {
        return "home";
    }

    /**
     * The constant hash stays consistent with equals because every instance of this class is equal
     * to every other.
     */
    @Override
    public final int hashCode() {
        return 367540738;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Home";
    }
}

/*
 * Serves as the base for restricted-deals destinations: each keeps its constructor name, and the
 * route is one fixed string for every subclass.
 */
package com.caltano.platform.feature.deals.compose.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationDestination;

import org.jetbrains.annotations.NotNull;

/**
 * Serves as the base for restricted-deals destinations: each keeps the name given at construction,
 * while the route is a fixed string shared by every subclass.
 */
public abstract class RestrictedDealsDestinations implements NavigationDestination {
    public final String name;

    public RestrictedDealsDestinations(String str) {
        this.name = str;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getRoute() {
        return "restrictedDeals";
    }
}

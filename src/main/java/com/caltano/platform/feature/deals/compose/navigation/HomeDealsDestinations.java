/*
 * Serves as the base for home-deals destinations: each keeps the name given at construction, while
 * the route is a fixed string shared by every subclass.
 */
package com.caltano.platform.feature.deals.compose.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationDestination;

import org.jetbrains.annotations.NotNull;

public abstract class HomeDealsDestinations implements NavigationDestination {
    public final String name;

    public HomeDealsDestinations(String str) {
        this.name = str;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getRoute() {
        return "homeDeals";
    }
}

/*
 * Base for banner-list destinations: each subclass passes its own name, while getRoute returns
 * "bannerlist" for all, so they share one route and differ by name.
 */
package com.caltano.platform.compose.bannerlist.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationDestination;

import org.jetbrains.annotations.NotNull;

public abstract class BannerListDestinations implements NavigationDestination {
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
        return "bannerlist";
    }

    public BannerListDestinations(String name) {
        this.name = name;
    }
}

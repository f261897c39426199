/*
 * Base for this tool's navigation destinations: each subclass passes in its own name, while
 * getRoute is final and gives every subclass the same fixed route string.
 */
package com.caltano.platform.feature.routinglinktool.compose.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationDestination;

import org.jetbrains.annotations.NotNull;

public abstract class TordaTecToolDestinations implements NavigationDestination {
    public final String name;

    public TordaTecToolDestinations(String name) {
        this.name = name;
    }

    @Override
    @NotNull
    public final String getName() {
        return this.name;
    }

    @Override
    @NotNull
    public final String getRoute() {
        return "routinglinktool";
    }
}

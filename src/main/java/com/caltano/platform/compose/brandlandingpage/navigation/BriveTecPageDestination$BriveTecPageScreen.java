/*
 * Defines the single screen destination of the BriveTec page group: it implements
 * NavigationDestination directly, keeping the instance name "blp/screen" in a field and the route
 * "blp" in a static constant.
 */
package com.caltano.platform.compose.brandlandingpage.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationDestination;

import org.jetbrains.annotations.NotNull;

public final class BriveTecPageDestination$BriveTecPageScreen implements NavigationDestination {
    /**
     * Shared instance; its name is the route "blp" followed by "/screen".
     */
    @NotNull
    public static final BriveTecPageDestination$BriveTecPageScreen INSTANCE = new BriveTecPageDestination$BriveTecPageScreen("blp/screen");

    @NotNull
    public final String name;

    @NotNull
    private static final String route = "blp";

    public BriveTecPageDestination$BriveTecPageScreen(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality depends only on the class, so the stored name plays no part and the constant
        // hashCode remains consistent with equals.
        if (this == other) {
            return true;
        }
        if (!(other instanceof BriveTecPageDestination$BriveTecPageScreen)) {
            return false;
        }
        return true;
    }

    @Override
    @NotNull
    public final String getName() {
        return name;
    }

    @Override
    @NotNull
    public final String getRoute() {
        return route;
    }

    @Override
    public final int hashCode() {
        return 2072930097;
    }

    @Override
    @NotNull
    public final String toString() {
        return "BriveTecPageScreen";
    }
}

/*
 * Forms the base for authentication destinations, storing each subclass's full name and reporting
 * "auth" as the shared route.
 */
package com.caltano.platform.feature.identity.compose.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationDestination;

import org.jetbrains.annotations.NotNull;

/**
 * Compose destinations related to authentication.
 *
 */
public abstract class AuthDestination implements NavigationDestination {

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
        // All subclasses return this value, so they share one route and differ only by name.
        return "auth";
    }

    public AuthDestination(@NotNull String str) {
        this.name = str;
    }
}

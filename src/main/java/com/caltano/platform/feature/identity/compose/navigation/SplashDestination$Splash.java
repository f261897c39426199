/*
 * Defines the splash screen destination under the "session_check" route, with one shared instance
 * holding the full name. The route is fixed in getRoute, and the name is set at construction.
 * Equality checks only the class.
 */
package com.caltano.platform.feature.identity.compose.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationDestination;

import org.jetbrains.annotations.NotNull;

/**
 * Splash screen destination under the session check route.
 *
 */
public final class SplashDestination$Splash implements NavigationDestination {
    /**
     * The name starts with the route that getRoute returns and adds the splash sub-path.
     */
    public static final SplashDestination$Splash INSTANCE = new SplashDestination$Splash("session_check/splash");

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
        return "session_check";
    }

    public SplashDestination$Splash(@NotNull String str) {
        this.name = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // A name passed to the constructor has no effect on equality, so any two instances
            // match.
            if (obj instanceof SplashDestination$Splash) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant hash stays in line with the type-only equals.
        return 472474548;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Splash";
    }
}

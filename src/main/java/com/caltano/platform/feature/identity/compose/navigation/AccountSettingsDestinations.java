/*
 * Forms the base for settings destinations, keeping each subclass's full name and fixing the route
 * that all of them share.
 */
package com.caltano.platform.feature.identity.compose.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationDestination;

import org.jetbrains.annotations.NotNull;

/**
 * Compose destinations related to managing account settings experience.
 *
 */
public abstract class AccountSettingsDestinations implements NavigationDestination {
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
        // Every subclass reports this route, so the screens are grouped under one navigation route
        // and told apart by name.
        return "AccountSettings";
    }

    /**
     * Subclasses pass their full name, which starts with this route.
     */
    public AccountSettingsDestinations(@NotNull String str) {
        this.name = str;
    }
}

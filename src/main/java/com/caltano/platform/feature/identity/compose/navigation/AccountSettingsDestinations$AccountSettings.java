/*
 * Defines the main Account Settings destination as a subclass whose name sits under the shared
 * "AccountSettings" route. Equality and hashing ignore the name and look only at the type.
 */
package com.caltano.platform.feature.identity.compose.navigation;

import org.jetbrains.annotations.NotNull;

/**
 * Represents main view of Account Settings
 *
 */
public final class AccountSettingsDestinations$AccountSettings extends AccountSettingsDestinations{
    /**
     * The prefix before the slash matches the route that the base class returns.
     */
    public static final AccountSettingsDestinations$AccountSettings INSTANCE = new AccountSettingsDestinations$AccountSettings(
            "AccountSettings/AccountSettings");

    public AccountSettingsDestinations$AccountSettings(@NotNull String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances with different names still compare equal, because only the runtime type is
        // checked.
        if (this != obj) {
            if (obj instanceof AccountSettingsDestinations$AccountSettings) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is constant, which keeps it consistent with the type-only equals.
        return 149506769;
    }

    @Override
    @NotNull
    public final String toString() {
        return "AccountSettings";
    }
}

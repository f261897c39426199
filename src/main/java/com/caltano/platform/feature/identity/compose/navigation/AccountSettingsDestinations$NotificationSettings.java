/*
 * Defines the notification settings destination under the same "AccountSettings" route as the main
 * settings view. The name holds the full path, and equality ignores it.
 */
package com.caltano.platform.feature.identity.compose.navigation;

import org.jetbrains.annotations.NotNull;

/**
 * Represents Notifications Settings
 *
 */
public final class AccountSettingsDestinations$NotificationSettings extends AccountSettingsDestinations {
    /**
     * The name adds a sub-path to the route from the base class, so this destination is nested
     * beside AccountSettings.
     */
    public static final AccountSettingsDestinations$NotificationSettings INSTANCE = new AccountSettingsDestinations$NotificationSettings(
            "AccountSettings/NotificationSettings");

    public AccountSettingsDestinations$NotificationSettings(@NotNull String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Only the type is checked here, so instances built with different names are equal.
            if (obj instanceof AccountSettingsDestinations$NotificationSettings) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash matches the type-only equality, since every instance is equal to every
        // other.
        return 1186375021;
    }

    @Override
    @NotNull
    public final String toString() {
        return "NotificationSettings";
    }
}

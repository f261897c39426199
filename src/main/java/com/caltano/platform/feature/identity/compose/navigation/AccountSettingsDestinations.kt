package com.caltano.platform.feature.identity.compose.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

/**
 * Compose destinations related to managing account settings experience.
 */
public sealed class AccountSettingsDestinations(override val name: String) : NavigationDestination {
    override val route: String
        get() = "AccountSettings"

    /**
     * Represents main view of Account Settings
     */
    public data object AccountSettings : AccountSettingsDestinations("AccountSettings/AccountSettings")

    /**
     * Represents Notifications Settings
     */
    public data object NotificationSettings : AccountSettingsDestinations("AccountSettings/NotificationSettings")
}

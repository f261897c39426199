package com.caltano.platform.feature.identity.presentation.accountsettings.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

/**
 * The screens of the account settings context; only the app settings screen has a screen name of
 * its own.
 */
public sealed class AccountSettingsScreen(override val screenName: ScreenName) : NavigationScreen {
    public data object AccountSettings : AccountSettingsScreen(ScreenName.Unknown)

    public data object UpdateShopperAccount : AccountSettingsScreen(ScreenName.Unknown)

    public data object NotificationSettings : AccountSettingsScreen(ScreenName.Unknown)

    public data object AppSettings : AccountSettingsScreen(ScreenName.AccountAppSettings)
}

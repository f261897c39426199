/*
 * Turns account settings navigation events into route strings under the "AccountSettings" prefix.
 * canHandle claims any event whose screen is an AccountSettingsScreen, and handleFullScreen maps
 * each of four known screens to "AccountSettings/<screen name>", returning true once navigation is
 * requested.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.navigation.NavController
import com.caltano.platform.feature.identity.presentation.accountsettings.navigation.AccountSettingsScreen
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry

public class AccountSettingsNavigationEventHandler : BaseNavigationEventHandler() {

    override fun canHandle(event: NavigationEvent): Boolean = event.screen.screen is AccountSettingsScreen

    override val route: String
        get() = "AccountSettings"

    override fun handleFullScreen(screenEntry: ScreenEntry, navController: NavController): Boolean {
        with(navController) {
            when (screenEntry.screen) {
                // Every path is built from route, so changing route renames all four paths at
                // once, for example "AccountSettings/AccountSettings" here.
                AccountSettingsScreen.AccountSettings -> navigateSafe("$route/AccountSettings")
                AccountSettingsScreen.UpdateShopperAccount -> navigateSafe("$route/UpdateShopperAccount")
                AccountSettingsScreen.AppSettings -> navigateSafe("$route/AppSettings")
                AccountSettingsScreen.NotificationSettings -> navigateSafe("$route/NotificationSettings")
                else -> return false
            }
            // Reached only after a matching branch; any other AccountSettingsScreen value has
            // already returned false, telling the caller nothing was navigated.
            return true
        }
    }
}

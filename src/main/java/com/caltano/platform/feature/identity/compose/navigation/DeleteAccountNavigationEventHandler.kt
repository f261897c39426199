/*
 * Handles requests for delete account screens: canHandle accepts any DeleteAccountScreen, and
 * handleFullScreen navigates to the landing route for the landing screen and returns true, while
 * any other DeleteAccountScreen value returns false without navigating.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.navigation.NavController
import com.caltano.platform.feature.identity.presentation.navigation.DeleteAccountScreen
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry

public class DeleteAccountNavigationEventHandler : BaseNavigationEventHandler() {

    override fun canHandle(event: NavigationEvent): Boolean =
        event.screen.screen is DeleteAccountScreen

    override val route: String
        get() = "deleteaccount"

    override fun handleFullScreen(screenEntry: ScreenEntry, navController: NavController): Boolean {
        when (screenEntry.screen) {
            DeleteAccountScreen.DeleteAccountLandingScreen -> {
                // This literal must equal the composable route registered by
                // addDeleteAccountNavigation, or it matches no destination.
                navController.navigateSafe("deleteaccount/delete-account-landing")
            }
            else -> return false
        }

        return true
    }
}

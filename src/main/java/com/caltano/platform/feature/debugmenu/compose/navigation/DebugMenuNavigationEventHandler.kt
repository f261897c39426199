/*
 * Turns navigation events for debug menu screens into moves within the nested "config" graph.
 * canHandle accepts any event whose screen entry wraps a DebugMenuScreen. handleFullScreen then
 * calls navigateSafe with the route that matches the screen.
 */
package com.caltano.platform.feature.debugmenu.compose.navigation

import androidx.navigation.NavController
import com.caltano.platform.feature.debugmenu.presentation.navigation.DebugMenuScreen
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry

internal class DebugMenuNavigationEventHandler : BaseNavigationEventHandler() {
    override fun canHandle(event: NavigationEvent): Boolean = event.screen.screen is DebugMenuScreen

    /**
     * Matches the nested graph route registered by addDebugMenuNavigation.
     */
    override val route: String
        get() = "config"

    override fun handleFullScreen(
        screenEntry: ScreenEntry,
        navController: NavController,
    ): Boolean {
        // DebugMenu and TokenOverride navigate and then reach the true return. Any other
        // DebugMenuScreen subtype falls into else and returns false without navigating.
        when (screenEntry.screen) {
            is DebugMenuScreen.DebugMenu -> {
                navController.navigateSafe(
                    "config/debugmenu",
                )
            }

            is DebugMenuScreen.TokenOverride -> {
                navController.navigateSafe(
                    "config/tokenoverride",
                )
            }

            else -> {
                return false
            }
        }

        return true
    }
}

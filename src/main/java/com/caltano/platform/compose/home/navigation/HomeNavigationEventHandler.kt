/*
 * Turns navigation events for HomeScreen into NavController navigation. canHandle accepts only
 * events whose screen is a HomeScreen. handleFullScreen sends HomeScreen.Home to "home/home", a
 * route HomeNavigationContextConfig registers, and returns false for anything else.
 */
package com.caltano.platform.compose.home.navigation

import androidx.navigation.NavController
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry
import com.caltano.platform.ui.home.navigation.HomeScreen

class HomeNavigationEventHandler : BaseNavigationEventHandler() {
    override fun canHandle(event: NavigationEvent): Boolean {
        return event.screen.screen is HomeScreen
    }

    override val route: String = "home"

    override fun handleFullScreen(screenEntry: ScreenEntry, navController: NavController): Boolean {
        when (screenEntry.screen) {
            HomeScreen.Home -> {
                navController.navigateSafe(
                    route = "home/home",
                )
            }
            else -> return false
        }

        // True signals the event was handled; only the Home branch reaches this line.
        return true
    }
}

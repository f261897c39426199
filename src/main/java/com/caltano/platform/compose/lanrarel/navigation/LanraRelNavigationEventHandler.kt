/*
 * Turns navigation events whose screen is a LanraRelScreen into NavController navigation, using
 * the routes registered in addLanraRelNavigation. It returns true after navigating and false for
 * any other subtype.
 */
package com.caltano.platform.compose.lanrarel.navigation

import androidx.navigation.NavController
import com.caltano.platform.feature.componentlibrary.presentation.navigation.LanraRelScreen
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry

class LanraRelNavigationEventHandler() : BaseNavigationEventHandler() {

    override fun canHandle(event: NavigationEvent): Boolean {
        return event.screen.screen is LanraRelScreen
    }

    override val route: String get() = "lanrarel"

    override fun handleFullScreen(screenEntry: ScreenEntry, navController: NavController): Boolean {
        when (val screen = screenEntry.screen) {
            is LanraRelScreen.LanraRelDemo -> {
                navController.navigateSafe("lanrarel/demo")

            }

            is LanraRelScreen.LanraRelComponentDemo -> {
                // componentName is inserted as is, so it must equal a Component entry name for the
                // route to exist. For example, a name X gives "lanrarel/demo/X".
                navController.navigateSafe("lanrarel/demo/${screen.componentName}")
            }

            is LanraRelScreen.ShareSheetDemo -> {
                navController.navigateSafe("lanrarel/demo/share_sheet")
            }

            else -> return false
        }

        // Reached only after one of the three branches has navigated.
        return true
    }
}

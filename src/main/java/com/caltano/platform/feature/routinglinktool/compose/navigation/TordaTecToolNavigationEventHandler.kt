package com.caltano.platform.feature.routinglinktool.compose.navigation

import androidx.navigation.NavController
import com.caltano.platform.feature.routinglinktool.navigation.TordaTecToolScreen
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composePathWithQueryString
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry

/** Handles navigation events to take the user to Compose screens. */
class TordaTecToolNavigationEventHandler : BaseNavigationEventHandler() {
    /**
     * Claims any TordaTecToolScreen, but handleFullScreen still returns false for subtypes it
     * has no route for.
     */
    override fun canHandle(event: NavigationEvent): Boolean = event.screen.screen is TordaTecToolScreen

    /**
     * Must equal the nested graph route registered in addTordaTecToolNavigation.
     */
    override val route
        get() = "routinglinktool"

    /**
     * Returns true once navigation was requested, and false when the screen has no route here.
     */
    override fun handleFullScreen(screenEntry: ScreenEntry, navController: NavController): Boolean {
        val screen = screenEntry.screen
        when (screen) {
            is TordaTecToolScreen.TordaTecToolDemo -> {
                navController.navigateSafe("routinglinktool/demo")
            }
            is TordaTecToolScreen.TordaTecToolViewLinksDemo -> {
                val tordaTecUrl = screen.tordaTecUrl
                val queryParams = listOf(
                    "routinglinkurl" to tordaTecUrl,
                )
                // The base path and the routinglinkurl key must match the pattern and argument
                // declared in addTordaTecToolNavigation, or no destination matches.
                navController.navigateSafe(TordaTecToolDestinations.ViewRoutingLinks.composePathWithQueryString("routinglinktool/all", queryParams, false))
            }
            else -> {
                return false
            }
        }
        return true
    }
}

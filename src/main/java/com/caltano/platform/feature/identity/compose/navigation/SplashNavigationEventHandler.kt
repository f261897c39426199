/*
 * Turns splash-flow navigation events into routes under the session_check graph. canHandle accepts
 * only SplashScreen events. handleFullScreen then maps each of three known screens to a child
 * route through navigateSafe and reports the event handled. Any other SplashScreen value returns
 * false, so the event is not counted as handled.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.navigation.NavController
import com.caltano.platform.feature.identity.presentation.navigation.SplashScreen
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry

public class SplashNavigationEventHandler : BaseNavigationEventHandler() {
    override fun canHandle(event: NavigationEvent): Boolean = event.screen.screen is SplashScreen

    /**
     * Every hard-coded destination below starts with this value, so they would have to change
     * together.
     */
    override val route: String = "session_check"

    override fun handleFullScreen(
        screenEntry: ScreenEntry,
        navController: NavController,
    ): Boolean {
        when (screenEntry.screen) {
            SplashScreen.Splash ->
                navController.navigateSafe("session_check/splash")
            SplashScreen.Welcome ->
                navController.navigateSafe("session_check/welcome")
            SplashScreen.PushNotificationPrompt ->
                navController.navigateSafe("session_check/push-notification-prompt")
            else -> return false
        }

        // This is reached only after one of the three navigations has been issued.
        return true
    }
}

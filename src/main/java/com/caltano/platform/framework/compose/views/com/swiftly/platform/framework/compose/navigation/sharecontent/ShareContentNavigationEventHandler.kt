/*
 * Opens the Android share sheet for ShareContentScreen events instead of navigating to a
 * destination: canHandle claims them, and handleFullScreen wraps the screen's content in a
 * plain-text ACTION_SEND intent inside a system chooser, started from the NavController's context.
 */
package com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.sharecontent

import android.content.Intent

import androidx.navigation.NavController

import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry
import com.caltano.platform.framework.ui.navigation.ShareContentScreen

public class ShareContentNavigationEventHandler : BaseNavigationEventHandler() {

    override val route: String = "root"

    /**
     * Matches on the wrapped screen's type, so every ShareContentScreen is claimed whatever its
     * content.
     */
    override fun canHandle(event: NavigationEvent): Boolean = event.screen.screen is ShareContentScreen

    override fun handleDismiss(navController: NavController) {
        // Intentionally empty.
    }

    override fun handleFullScreen(screenEntry: ScreenEntry, navController: NavController): Boolean {
        val screen = screenEntry.screen
        if (screen is ShareContentScreen) {
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, screen.content)
                putExtra(Intent.EXTRA_TITLE, "Example Store's share demo")
                type = "text/plain"
            }
            val shareContentChooser = Intent.createChooser(shareIntent, "Example Store's share demo")
            navController.context
                .startActivity(shareContentChooser)
            return true
        }
        // Returning false reports that nothing was started because the entry held another screen
        // type.
        return false
    }

}

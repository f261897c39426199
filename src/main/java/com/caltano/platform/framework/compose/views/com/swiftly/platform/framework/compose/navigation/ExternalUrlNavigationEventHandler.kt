/*
 * Opens an external URL outside the app with an ACTION_VIEW intent, letting the system choose the
 * app that handles the URL. `canHandle` selects events by screen type, and `handleFullScreen`
 * parses the URL and starts the intent. No in-app destination is created, so `handleDismiss` is
 * empty.
 */
package com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.ui.navigation.ExternalUrlScreen
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry
import com.caltano.platform.util.logger

internal class ExternalUrlNavigationEventHandler(
  private val context: Context,
): BaseNavigationEventHandler() {
  override fun canHandle(event: NavigationEvent): Boolean {
    return event.screen.screen is ExternalUrlScreen
  }

  override fun handleFullScreen(
    screenEntry: ScreenEntry,
    navController: NavController
  ): Boolean {
    (screenEntry.screen as? ExternalUrlScreen)?.let { externalUrlEvent ->
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse(externalUrlEvent.url))
      // A new-task flag lets the activity be started from a context that need not be an activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      // A missing handler app is caught here rather than resolved in advance. It is only logged at
      // debug level, and the method still returns `true`.
      try {
        context.startActivity(intent)
      } catch (_: ActivityNotFoundException) {
        logger.d { "No app found to handle the url ${externalUrlEvent.url}" }
      }
      return true
    }
    // Returned only when the entry's screen is not an `ExternalUrlScreen`.
    return false
  }

  override fun handleDismiss(
    navController: NavController
  ) {
  }

  override val route: String
    get() = "root"
}

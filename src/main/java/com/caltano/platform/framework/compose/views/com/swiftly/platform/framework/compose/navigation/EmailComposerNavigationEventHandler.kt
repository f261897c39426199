/*
 * Handles email composer screens by launching an outside mail app with a `mailto` SENDTO intent
 * instead of adding a destination to the `NavController`. `canHandle` matches events by screen
 * type. `handleFullScreen` builds and fires the intent with the screen's email as recipient.
 * Dismissal does nothing, since no in-app screen is ever shown.
 */
package com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.ui.navigation.EmailComposerScreen
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry

internal class EmailComposerNavigationEventHandler(
  private val context: Context,
): BaseNavigationEventHandler() {
  override fun canHandle(event: NavigationEvent): Boolean {
    return event.screen.screen is EmailComposerScreen
  }

  override fun handleFullScreen(
    screenEntry: ScreenEntry,
    navController: NavController
  ): Boolean {
    (screenEntry.screen as? EmailComposerScreen)?.let { screen ->
      val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
        // A bare `mailto` URI with SENDTO narrows the matching apps to email clients. The
        // recipient is passed only through the extra.
        data = Uri.parse("mailto:")
        putExtra(Intent.EXTRA_EMAIL, screen.email)
        // This flag is needed because the start goes through a plain `Context`, which may not be
        // an activity.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      }

      // When no app can take the intent, nothing starts, yet the method still returns `true` and
      // the event counts as handled.
      if (emailIntent.resolveActivity(context.packageManager) != null) {
        context.startActivity(emailIntent)
      }
      return true
    }
    // Reached only when the entry's screen is not an `EmailComposerScreen`.
    return false
  }

  override fun handleDismiss(
    navController: NavController
  ) {
  }

  override val route: String
    get() = "root"
}

/*
 * Sends the user to system screens outside the app: this app's details page in device settings, or
 * its listing in the app market. The screen's type picks which one. `canHandle` matches on
 * `SystemScreen`, and `handleFullScreen` builds the intent for the type and starts it.
 * `handleDismiss` is empty, since nothing is pushed onto the `NavController`.
 */
package com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.navigation.NavController
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry
import com.caltano.platform.framework.ui.navigation.SystemScreen
import com.caltano.platform.framework.ui.navigation.SystemScreenType

internal class SystemScreenNavigationEventHandler(
  private val context: Context,
): BaseNavigationEventHandler() {
  override fun canHandle(event: NavigationEvent): Boolean {
    return event.screen.screen is SystemScreen
  }

  override fun handleFullScreen(
    screenEntry: ScreenEntry,
    navController: NavController
  ): Boolean {
    (screenEntry.screen as? SystemScreen)?.let { screen ->
      when (screen.type) {
        SystemScreenType.AppSettings -> {
          val intent = Intent()
          intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
          // The settings details action identifies the target app by a `package:` URI built from
          // this app's own package name.
          val uri = Uri.fromParts("package", context.packageName, null)
          intent.data = uri
          intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
          context.startActivity(intent)
        }
        SystemScreenType.AppMarket -> {
          val intent = Intent()
          intent.action = Intent.ACTION_VIEW
          // The `market:` scheme with this package id points at the app's store listing. On a
          // device with no app for the scheme, the start throws, which is caught below.
          intent.data = Uri.parse("market://details?id=${context.packageName}")
          intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
          try {
            context.startActivity(intent)
          } catch (e: ActivityNotFoundException) {
            // No app on the device can open the market link.
          }
        }
      }
      // Returns `true` for both types, including when the market link could not be opened.
      return true
    }
    // Returned only when the entry's screen is not a `SystemScreen`.
    return false
  }

  override fun handleDismiss(
    navController: NavController
  ) {
  }

  override val route: String
    get() = "root"
}

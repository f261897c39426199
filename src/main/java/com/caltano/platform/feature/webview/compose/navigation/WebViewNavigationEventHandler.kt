/*
 * Handles navigation events whose screen is WebViewScreen.Url. It turns the screen's fields into a
 * "WebView/Url" path with query parameters named to match addWebViewNavigation's arguments, then
 * navigates with navigateSafe. handleFullScreen returns true when it navigated and false for any
 * other screen.
 */
package com.caltano.platform.feature.webview.compose.navigation

import androidx.navigation.NavController
import com.caltano.platform.feature.webview.presentation.WebViewScreen
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composePathWithQueryString
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry

internal class WebViewNavigationEventHandler : BaseNavigationEventHandler() {

  override val route: String = "WebView"

  override fun canHandle(event: NavigationEvent): Boolean {
    return event.screen.screen is WebViewScreen.Url
  }

  override fun handleFullScreen(screenEntry: ScreenEntry, navController: NavController): Boolean {
    return when (val screen = screenEntry.screen) {
      is WebViewScreen.Url -> {
        // For example, a screen with a null title, a non-null headerType and refresh false yields
        // url, web_view_header=Authorization and refresh_authentication_token=false. The omitted
        // title falls back to the route's null default, and telemetryActionAttempt is never added.
        val queryParameters = buildList<Pair<String, Any>> {
          add("url" to screen.url)
          screen.title?.let { add("title" to it) }
          // Only the presence of a header type is encoded in the route.
          if (screen.headerType != null) {
            add("web_view_header" to "Authorization")
          }
          add("refresh_authentication_token" to screen.refreshAuthenticationToken)
        }
        navController.navigateSafe(
          route = WebViewDestination.Url.composePathWithQueryString(
            "WebView/Url",
            queryParameters,
            true
          )
        )

        true
      }

      else -> {
        // Returning false leaves the screen unhandled by this handler.
        false
      }
    }
  }
}

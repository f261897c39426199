/*
 * Adds a nested navigation graph routed "WebView" that starts at "WebView/Url" and holds one
 * composable screen. The screen's route carries the query arguments url, title, web_view_header,
 * refresh_authentication_token and telemetryActionAttempt. WebViewNavigationEventHandler builds
 * its paths from the same names. When the start event is a WebViewStartEvent.Url, its fields
 * become the argument defaults, so the graph can open straight at this screen without explicit
 * query values.
 */
package com.caltano.platform.feature.webview.compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.caltano.platform.feature.webview.presentation.WebViewStartEvent
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithQueryString
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import webview.WebViewScreenLambda

fun NavGraphBuilder.addWebViewNavigation(
  navigationRouter: BaseNavigationRouter,
  webViewStartEvent: ExternalEvent?
) {
  val destination = WebViewDestination.Url
  destination(
    NavGraphBuilder(
      provider = provider,
      startDestination = "WebView/Url",
      route = "WebView"
    ).apply {
      composable(
        route = destination.routeWithQueryString(
          "WebView/Url",
          "url",
          "title",
          "web_view_header",
          "refresh_authentication_token","telemetryActionAttempt"
        ),
        arguments = listOf(
          navArgument("url") {
            // url gets a default only from a Url start event; for any other event it stays
            // non-nullable with no default.
            type = NavType.StringType
            (webViewStartEvent as? WebViewStartEvent.Url)?.let { defaultValue = it.url }
          },
          navArgument("title") {
            type = NavType.StringType
            nullable = true
            defaultValue = (webViewStartEvent as? WebViewStartEvent.Url)?.title
          },
          navArgument("web_view_header") {
            type = NavType.StringType
            nullable = true
            // Any non-null headerType becomes the literal "Authorization", whatever its value,
            // which matches what the event handler writes.
            defaultValue = (webViewStartEvent as? WebViewStartEvent.Url)?.headerType?.let { "Authorization" }
          },
          navArgument("refresh_authentication_token") {
            type = NavType.BoolType
            // A missing or non-Url start event falls back to false.
            defaultValue = (webViewStartEvent as? WebViewStartEvent.Url)?.refreshAuthenticationToken ?: false
          },
          navArgument("telemetryActionAttempt") {
            type = NavType.StringType
            nullable = true
            // No start-event field feeds this argument, so its default is always null.
            defaultValue = null
          },
        ),
        content = WebViewScreenLambda(navigationRouter) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
      )
    }
  )
}

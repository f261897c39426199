/*
 * Defines the external event that opens a URL in the web view; by default it uses the WebView
 * screen name, skips token refresh and has no telemetry attempt.
 */
package com.caltano.platform.feature.webview.presentation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.mvi.ExternalEvent

object WebViewStartEvent {
  data class Url(
    val title: String?,
    val url: String,
    val headerType: WebViewHeaderType?,
    val screenName: ScreenName = ScreenName.WebView,
    val refreshAuthenticationToken: Boolean = false,
    val telemetryActionAttempt: String? = null,
  ) : ExternalEvent
}

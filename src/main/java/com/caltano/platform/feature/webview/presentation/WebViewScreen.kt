/*
 * Defines the navigation destination for opening a URL in the web view, with an optional title and
 * header type and a token refresh flag.
 */
package com.caltano.platform.feature.webview.presentation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

object WebViewScreen {
    data class Url(
        val title: String?,
        val url: String,
        val headerType: WebViewHeaderType?,
        val refreshAuthenticationToken: Boolean,
        override val screenName: ScreenName,
    ) : NavigationScreen
}

/*
 * Web view destinations: Url's name is WebView/Url, while its route is the shorter WebView.
 */
package com.caltano.platform.feature.webview.compose.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

public sealed class WebViewDestination : NavigationDestination {
    public data object Url : WebViewDestination() {
        override val name: String get() = "WebView/Url"
        override val route: String get() = "WebView"
    }
}

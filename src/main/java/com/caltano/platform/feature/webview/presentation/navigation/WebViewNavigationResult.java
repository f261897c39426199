/*
 * Single shared router result for the web view feature; it carries no data, so its identity is all
 * it conveys.
 */
package com.caltano.platform.feature.webview.presentation.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult;

public final class WebViewNavigationResult implements NavigationRouterResult {
    public static final WebViewNavigationResult instance = new WebViewNavigationResult();
}

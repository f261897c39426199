/*
 * Single shared navigation context for the web view feature that carries no data of its own.
 */
package com.caltano.platform.feature.webview.presentation.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationContext;

public final class WebViewNavigationContext implements NavigationContext {
    public static final WebViewNavigationContext instance = new WebViewNavigationContext();
}

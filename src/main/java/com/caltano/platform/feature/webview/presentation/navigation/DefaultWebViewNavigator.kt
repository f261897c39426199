/*
 * Holds the navigation context switcher given at construction for web view navigation; the class
 * has no behaviour of its own.
 */
package com.caltano.platform.feature.webview.presentation.navigation

import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.util.url.UrlValidator

public class DefaultWebViewNavigator(
    public val contextSwitcher: DefaultNavigationContextSwitcher,
    urlValidator: UrlValidator,
)

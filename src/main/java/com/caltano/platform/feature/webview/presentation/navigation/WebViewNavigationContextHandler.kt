/*
 * Describes the web view navigation context: the start event that opens it, the context object it
 * maps to and the external events it accepts. WebViewNavigationContextHandlerFactory creates
 * instances, and each one reaches its router through the injected provider.
 */
package com.caltano.platform.feature.webview.presentation.navigation

import com.caltano.platform.feature.webview.presentation.WebViewStartEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler

public class WebViewNavigationContextHandler(public override val navigationRouterProvider: () -> BaseNavigationRouter) : NavigationContextHandler {

    override val startEvent: ExternalEvent = WebViewStartEvent.Url(
        title = null,
        url = "",
        headerType = null,
        refreshAuthenticationToken = false
    )
    public override val navigationContext: NavigationContext = WebViewNavigationContext.instance

    /**
     * Returns true only for WebViewStartEvent.Url and false for every other event type.
     */
    override fun canHandle(externalEvent: ExternalEvent): Boolean = externalEvent is WebViewStartEvent.Url
}

/*
 * Turns web view events into screens on top of BaseNavigationRouter. A WebViewStartEvent.Url
 * becomes a WebViewScreen.Url that carries the same title, URL, header type, token refresh flag
 * and screen name, and it is pushed as a full screen. Start events are passed to the base class's
 * handleExternalEvent.
 */
package com.caltano.platform.feature.webview.presentation.navigation

import com.caltano.platform.feature.webview.presentation.WebViewScreen
import com.caltano.platform.feature.webview.presentation.WebViewStartEvent
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher

public class WebViewNavigationRouter(
    dispatcher: CoroutineDispatcher,
    contextSwitcher: DefaultNavigationContextSwitcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    navigationRouterResult: NavigationRouterResult
) : BaseNavigationRouter(
    dispatcher,
    contextSwitcher,
    tordaTecNavigationRouter,
    screenNavigationTracker,
    navigationRouterResult
) {

    /**
     * Results from child routers are ignored, since the body is empty.
     */
    public override fun processChildNavigationResult(result: NavigationRouterResult) {}

    public override fun processExternalEvent(externalEvent: ExternalEvent) {
        // Only WebViewStartEvent.Url is matched; any other event passes through this when without
        // effect, because a when used as a statement needs no else branch.
        when (externalEvent) {
            is WebViewStartEvent.Url -> {
                val screen = WebViewScreen.Url(
                    title = externalEvent.title,
                    url = externalEvent.url,
                    headerType = externalEvent.headerType,
                    refreshAuthenticationToken = externalEvent.refreshAuthenticationToken,
                    screenName = externalEvent.screenName
                )
                // Every web view screen this router pushes uses the FULL_SCREEN navigation type.
                pushScreen(
                    screen = screen,
                    navigationType = NavigationType.FULL_SCREEN
                )
            }
        }
    }

    /**
     * Start events are handed to the base class's handleExternalEvent instead of being matched
     * here directly.
     */
    public override fun processStartEvent(externalEvent: ExternalEvent) {
        handleExternalEvent(externalEvent)
    }
}

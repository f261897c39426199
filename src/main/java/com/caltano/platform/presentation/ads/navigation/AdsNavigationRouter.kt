/*
 * Routes ad-selection events in the ads navigation context. The start event goes through the same
 * path as any later external event, so a router started with a DidSelectAd acts on it at once. A
 * selected ad either does nothing, opens an in-app target through the shared TordaTec router, or
 * passes its target to the base router's external URL handling under the ExternalUrlEvent screen
 * name. Results from child routers are ignored.
 */
package com.caltano.platform.presentation.ads.navigation

import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.componentCore.AdActionType
import com.caltano.platform.util.logger
import kotlinx.coroutines.CoroutineDispatcher

internal class AdsNavigationRouter(
    coroutineDispatcher: CoroutineDispatcher,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    navigationRouterResult: NavigationRouterResult
) : BaseNavigationRouter(
    coroutineDispatcher,
    navigationContextSwitcher,
    tordaTecNavigationRouter,
    screenNavigationTracker,
    navigationRouterResult
) {

    override fun processChildNavigationResult(result: NavigationRouterResult) { /* Nothing here */ }

    override fun processStartEvent(externalEvent: ExternalEvent) {
        processExternalEvent(externalEvent)
    }

    override fun processExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is AdsExternalEvent.DidSelectAd -> when (externalEvent.adActionType) {
                AdActionType.None -> { /* Nothing here */ }
                AdActionType.NavigateDeep -> {
                    val adActionTarget = externalEvent.adActionTarget
                    // When this router has no screens on its stack, popAll is called before
                    // navigating to the target.
                    if (screenEntries.isEmpty()) {
                        popAll()
                    }
                    // navigate returns false when no link handler matches the target. That case is
                    // only logged at info level, and the event is otherwise dropped.
                    if (!tordaTecNavigationRouter.navigate(adActionTarget)) {
                        logger.i { "No routing link handler found for $adActionTarget" }
                    }
                }
                AdActionType.NavigateUrl -> {
                    val adActionTarget = externalEvent.adActionTarget
                    handleExternalUrl(adActionTarget, ScreenName.ExternalUrlEvent)
                }
            }
            else -> { /* Nothing here */
            }
        }
    }
}

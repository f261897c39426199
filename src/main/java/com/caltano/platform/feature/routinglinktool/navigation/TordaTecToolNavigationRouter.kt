/*
 * Turns tool navigation events into full-screen pushes through BaseNavigationRouter.pushScreen.
 * processExternalEvent maps LoadTordaTecToolScreen to TordaTecToolDemo and
 * LoadViewRoutingLinksScreen to TordaTecToolViewLinksDemo with its URL, and it folds
 * TordaTecToolExternalEvent.GenerateAllLinksForUrl into the second case. processStartEvent only
 * handles the opening demo screen. Results coming back from child routers are ignored.
 */
package com.caltano.platform.feature.routinglinktool.navigation

import com.caltano.platform.feature.routinglinktool.TordaTecToolExternalEvent
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Every constructor argument is forwarded unchanged and in the same order to BaseNavigationRouter.
 */
class TordaTecToolNavigationRouter(
    dispatcher: CoroutineDispatcher,
    switcher: DefaultNavigationContextSwitcher,
    router: DefaultTordaTecNavigationRouter,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    result: NavigationRouterResult,
):  BaseNavigationRouter(
    dispatcher,
    switcher,
    router,
    screenNavigationTracker,
    result,
) {
    /**
     * Because this is left empty, a result returned by a child router triggers no further
     * navigation here.
     */
    override fun processChildNavigationResult(
        result: NavigationRouterResult,
    ) {
        // Empty
    }

    /**
     * An event that matches none of the three branches is dropped without pushing a screen.
     */
    override fun processExternalEvent(externalEvent: ExternalEvent) {
        if (externalEvent is TordaTecToolNavigationEvent.LoadTordaTecToolScreen) {
            pushScreen(
                screen = TordaTecToolScreen.TordaTecToolDemo,
                navigationType = NavigationType.FULL_SCREEN,
            )
        } else if (externalEvent is TordaTecToolNavigationEvent.LoadViewRoutingLinksScreen) {
            pushScreen(
                screen = TordaTecToolScreen.TordaTecToolViewLinksDemo(
                    tordaTecUrl = externalEvent.tordaTecUrl,
                ),
                navigationType = NavigationType.FULL_SCREEN,
            )
        } else if (externalEvent is TordaTecToolExternalEvent.GenerateAllLinksForUrl) {
            // Rewritten as LoadViewRoutingLinksScreen and dispatched again, so baseUrl becomes the
            // screen's tordaTecUrl and both paths push the same way.
            processExternalEvent(
                externalEvent = TordaTecToolNavigationEvent.LoadViewRoutingLinksScreen(
                    tordaTecUrl = externalEvent.baseUrl
                )
            )
        }
    }

    /**
     * Only LoadTordaTecToolScreen starts this router; LoadViewRoutingLinksScreen as a start
     * event pushes nothing.
     */
    override fun processStartEvent(externalEvent: ExternalEvent) {
        if (externalEvent is TordaTecToolNavigationEvent.LoadTordaTecToolScreen) {
            pushScreen(
                screen = TordaTecToolScreen.TordaTecToolDemo,
                navigationType = NavigationType.FULL_SCREEN,
            )
        }
    }
}

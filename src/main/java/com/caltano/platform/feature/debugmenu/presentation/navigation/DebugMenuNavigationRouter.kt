/*
 * Turns debug menu events into screen changes. The start event pushes the menu screen. Menu clicks
 * either push the token override screen in this router or are passed on as other features'
 * navigation events through the base handleExternalEvent. Results from child navigation are
 * ignored.
 */
package com.caltano.platform.feature.debugmenu.presentation.navigation

import com.caltano.platform.feature.componentlibrary.presentation.navigation.LanraRelNavigationEvent
import com.caltano.platform.feature.debugmenu.presentation.DebugMenuExternalEvent
import com.caltano.platform.feature.routinglinktool.navigation.TordaTecToolNavigationEvent
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher

internal class DebugMenuNavigationRouter(
    singleThreadDispatcher: CoroutineDispatcher,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    navigationRouterResult: NavigationRouterResult,
) : BaseNavigationRouter(
        coroutineDispatcher = singleThreadDispatcher,
        navigationContextSwitcher = navigationContextSwitcher,
        tordaTecNavigationRouter = tordaTecNavigationRouter,
        screenNavigationTracker = screenNavigationTracker,
        defaultNavigationResult = navigationRouterResult,
    ) {
    /**
     * Any start event other than StartDebugMenu falls through the when and does nothing.
     */
    override fun processStartEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is DebugMenuNavigationStartEvent.StartDebugMenu -> {
                pushScreen(DebugMenuScreen.DebugMenu, NavigationType.FULL_SCREEN)
            }
        }
    }

    /**
     * Events not matched here are dropped. Two of the three clicks are sent on as other features'
     * events rather than pushing a screen here.
     */
    override fun processExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is DebugMenuExternalEvent.DidClickTordaTecTool -> {
                handleExternalEvent(TordaTecToolNavigationEvent.LoadTordaTecToolScreen)
            }

            is DebugMenuExternalEvent.DidClickTokenOverride -> {
                // Token override is the only click that pushes a DebugMenuScreen directly, full
                // screen like the menu itself.
                pushScreen(DebugMenuScreen.TokenOverride, NavigationType.FULL_SCREEN)
            }

            is DebugMenuExternalEvent.DidClickLanraRelSamples -> {
                handleExternalEvent(LanraRelNavigationEvent.LoadLanraRelScreen)
            }
        }
    }

    /**
     * Results from child navigation are discarded, so nothing here reacts when a child flow
     * finishes.
     */
    override fun processChildNavigationResult(result: NavigationRouterResult) = Unit
}

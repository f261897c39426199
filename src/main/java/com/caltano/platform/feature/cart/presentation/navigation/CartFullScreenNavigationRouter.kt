/*
 * Drives navigation inside the full-screen cart context by extending BaseNavigationRouter. A
 * Checkout event, at start or later, pushes a full-screen checkout screen built from the event's
 * url and title. A back press pops the top screen, and results from child routers are ignored.
 * Every constructor argument goes straight to the base class.
 */
package com.caltano.platform.feature.cart.presentation.navigation

import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.CommonExternalEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import kotlinx.coroutines.CoroutineDispatcher

/**
 * navigationRouterResult falls back to EmptyNavigationResult when the caller gives none.
 */
class CartFullScreenNavigationRouter(
    dispatcher: CoroutineDispatcher,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    navigationRouterResult: NavigationRouterResult = EmptyNavigationResult,
) : BaseNavigationRouter(
    dispatcher,
    navigationContextSwitcher,
    tordaTecNavigationRouter,
    screenNavigationTracker,
    navigationRouterResult
) {
    override fun processStartEvent(externalEvent: ExternalEvent) {
        // Any start event other than Checkout pushes nothing, so the stack is left as it is.
        if (externalEvent is CartFullScreenStartEvent.Checkout) {
            pushScreen(
                screen = CartFullScreen.CheckoutScreen(externalEvent.url, externalEvent.title),
                navigationType = NavigationType.FULL_SCREEN
            )
        }
    }

    /**
     * Same push as processStartEvent, so a Checkout arriving after start pushes the checkout
     * screen again. A back press (the checkout's close) dismisses the top screen; other events
     * are ignored.
     */
    override fun processExternalEvent(externalEvent: ExternalEvent) {
        // Two separate ifs rather than an if-else, so every event is tested against both checks.
        if (externalEvent is CommonExternalEvent.DidPressBack) popLastScreen()
        if (externalEvent is CartFullScreenStartEvent.Checkout) {
            pushScreen(
                screen = CartFullScreen.CheckoutScreen(externalEvent.url, externalEvent.title),
                navigationType = NavigationType.FULL_SCREEN
            )
        }
    }

    /**
     * Child results are dropped, so nothing reached from this context can change its stack through
     * a returned result.
     */
    override fun processChildNavigationResult(
        result: NavigationRouterResult
    ) {
        // no-op
    }
}

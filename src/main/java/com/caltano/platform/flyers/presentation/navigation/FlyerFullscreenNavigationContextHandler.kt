/*
 * Tells the navigation layer whether an event starts the fullscreen flyer context. It remembers
 * the accepted event as the start event, so canHandle must run and return true before startEvent
 * is read for the current event. The context itself is the fixed FlyerFullscreenNavigationContext.
 */
package com.caltano.platform.flyers.presentation.navigation

import com.caltano.platform.flyers.presentation.api.FullscreenFlyerStartEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler

/**
 * Handles navigation context start for [FlyerFullscreenNavigationContext].
 */
internal class FlyerFullscreenNavigationContextHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter,
) : NavigationContextHandler {

    /**
     * Keeps this default, with empty ids and page index 0, until canHandle accepts its first
     * event; afterwards it keeps the latest accepted event.
     */
    override var startEvent: ExternalEvent =
        FullscreenFlyerStartEvent.FlyerFullscreenStartEvent(
            isDeeplink = false,
            flyerId = "",
            couponId = null,
            storeId = "",
            tapTargetId = null,
            pageIndex = 0,
        )

    /**
     * Has a side effect when it returns true: a FlyerFullscreenStartEvent overwrites startEvent.
     * Any other event type leaves startEvent unchanged.
     */
    override fun canHandle(externalEvent: ExternalEvent): Boolean = if (externalEvent is FullscreenFlyerStartEvent.FlyerFullscreenStartEvent) {
        startEvent = externalEvent
        true
    } else {
        false
    }

    override val navigationContext: NavigationContext = FlyerFullscreenNavigationContext
}

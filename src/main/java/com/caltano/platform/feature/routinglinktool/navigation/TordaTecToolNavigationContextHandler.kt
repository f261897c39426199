/*
 * Connects the TordaTec tool's navigation events to TordaTecToolNavigationContext. canHandle
 * claims any TordaTecToolNavigationEvent, and startEvent supplies the event the context opens
 * with, while the router is obtained lazily through the injected provider.
 */
package com.caltano.platform.feature.routinglinktool.navigation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler

class TordaTecToolNavigationContextHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter,
) : NavigationContextHandler {
    /**
     * Accepts every TordaTecToolNavigationEvent, so both screens are routed to this context.
     */
    override fun canHandle(externalEvent: ExternalEvent): Boolean {
        return externalEvent is TordaTecToolNavigationEvent
    }

    override val navigationContext: NavigationContext
        get() = TordaTecToolNavigationContext

    /**
     * This is the only event for which TordaTecToolNavigationRouter.processStartEvent pushes a
     * screen.
     */
    override val startEvent: ExternalEvent
        get() = TordaTecToolNavigationEvent.LoadTordaTecToolScreen
}

/*
 * Lets the navigation framework recognize the start of the debug menu flow and supply its context
 * and router provider.
 */
package com.caltano.platform.feature.debugmenu.presentation.navigation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler

internal class DebugMenuNavigationContextHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter,
) : NavigationContextHandler {
    /**
     * Only StartDebugMenu matches, and it is also the startEvent below, so an event accepted here
     * is the one the flow starts from.
     */
    override fun canHandle(externalEvent: ExternalEvent): Boolean = externalEvent is DebugMenuNavigationStartEvent.StartDebugMenu

    override val navigationContext: NavigationContext
        get() = DebugMenuNavigationContext

    override val startEvent: ExternalEvent
        get() = DebugMenuNavigationStartEvent.StartDebugMenu
}

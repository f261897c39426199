package com.caltano.platform.navigation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler
import com.caltano.platform.framework.ui.navigation.tordatec.TordaTecExternalEvent

class NavigationContextHandlerManager(
    navigationContextHandlers: Set<NavigationContextHandler>,
) {

    /**
     * A mutable copy, so additions never touch the injected set.
     */
    val handlers = navigationContextHandlers.toMutableSet()

    /**
     * A TordaTecExternalEvent resolves by its start event, not the wrapped event. The first
     * accepting handler wins; null if none.
     */
    fun getNavigationContext(externalEvent: ExternalEvent): NavigationContext? {
        return handlers.firstOrNull { handler ->
            if (externalEvent is TordaTecExternalEvent) {
                handler.canHandle(externalEvent.deeplinkStartEvent)
            } else {
                handler.canHandle(externalEvent)
            }
        }?.navigationContext
    }
}

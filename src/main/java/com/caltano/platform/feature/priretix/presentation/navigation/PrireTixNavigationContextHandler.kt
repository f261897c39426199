/*
 * Routes PrireTix start events into the PrireTix navigation context and remembers the last
 * matching event as its start event, so startEvent always holds the most recent match or the
 * default.
 */
package com.caltano.platform.feature.priretix.presentation.navigation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent

internal class PrireTixNavigationContextHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter,
) : NavigationContextHandler {

    /**
     * Used until canHandle records a matching event, so a no-argument StartPrireTix is
     * what starts when nothing has been matched.
     */
    override var startEvent: ExternalEvent = PrireTixStartEvent.StartPrireTix()

    /**
     * Each matching event overwrites startEvent, so canHandle has a side effect: of two matching
     * calls the later wins, and a non-matching event leaves startEvent unchanged.
     */
    override fun canHandle(externalEvent: ExternalEvent): Boolean {
        if (externalEvent is PrireTixStartEvent) {
            startEvent = externalEvent
            return true
        }

        return false
    }

    /**
     * The getter returns the same PrireTixNavigationContext object on every read.
     */
    override val navigationContext: NavigationContext
        get() = PrireTixNavigationContext
}

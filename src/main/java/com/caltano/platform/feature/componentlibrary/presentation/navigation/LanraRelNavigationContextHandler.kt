/*
 * Ties the LanraRel navigation context to its start event: canHandle accepts only
 * LoadLanraRelScreen, and the router is obtained only through the supplied provider function.
 */
package com.caltano.platform.feature.componentlibrary.presentation.navigation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler

class LanraRelNavigationContextHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter
) : NavigationContextHandler {
    override fun canHandle(externalEvent: ExternalEvent): Boolean {
        return (externalEvent is LanraRelNavigationEvent.LoadLanraRelScreen)
    }

    override val navigationContext: NavigationContext = LanraRelNavigationContext

    /**
     * This is the same event that canHandle matches, so the start event is one this handler
     * accepts.
     */
    override val startEvent: ExternalEvent = LanraRelNavigationEvent.LoadLanraRelScreen
}

/*
 * Registers the splash navigation context. canHandle accepts only SplashStartEvent, which is also
 * the startEvent used to open the context. The router is built on demand through
 * navigationRouterProvider, while both properties are fixed when the handler is constructed.
 */
package com.caltano.platform.feature.identity.presentation.navigation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler

internal class SplashContextHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter
) : NavigationContextHandler {

    override val navigationContext: NavigationContext = SplashContext

    override fun canHandle(externalEvent: ExternalEvent): Boolean {
        return externalEvent is SplashStartEvent
    }

    override val startEvent: ExternalEvent = SplashStartEvent
}

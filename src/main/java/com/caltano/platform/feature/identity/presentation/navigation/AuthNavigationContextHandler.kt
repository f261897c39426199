/*
 * Ties the authentication context to the navigation framework: it claims the four auth-related
 * start event types and supplies a default start event when the context starts without one.
 */
package com.caltano.platform.feature.identity.presentation.navigation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler

internal class AuthNavigationContextHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter,
) : NavigationContextHandler {

    /**
     * Built once with its default arguments and returned by every read of startEvent.
     */
    private val authStartEvent = AuthNavigationStartEvent()

    /**
     * ResendCodeNavigationStartEvent is listed so the onboarding router's expired-SMS-code
     * hand-off lands in this context.
     */
    override fun canHandle(externalEvent: ExternalEvent): Boolean =
        externalEvent is AuthNavigationStartEvent ||
                externalEvent is OIDCAuthStartEvent ||
                externalEvent is MagicLinkNavigationStartEvent ||
                externalEvent is ResendCodeNavigationStartEvent

    override val navigationContext: NavigationContext = AuthNavigationContext

    override val startEvent: ExternalEvent get() = authStartEvent
}

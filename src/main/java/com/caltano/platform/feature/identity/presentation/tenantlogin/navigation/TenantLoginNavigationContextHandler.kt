/*
 * Lets the navigation layer recognise tenant-login start events, and supplies this flow's
 * navigation context, its default start event and a provider for its router.
 */
package com.caltano.platform.feature.identity.presentation.tenantlogin.navigation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler

public class TenantLoginNavigationContextHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter,
) : NavigationContextHandler {
    /**
     * Matches by type only, so a TenantLoginStartEvent is accepted whatever argument it was built
     * with.
     */
    override fun canHandle(externalEvent: ExternalEvent): Boolean =
        externalEvent is TenantLoginStartEvent

    override val navigationContext: NavigationContext = TenantLoginNavigationContext
    override val startEvent: ExternalEvent = TenantLoginStartEvent(false)
}

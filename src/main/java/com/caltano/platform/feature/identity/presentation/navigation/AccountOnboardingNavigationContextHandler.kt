/*
 * Ties the account onboarding context to the navigation framework: it claims
 * CompleteShopperAccount start events and supplies a default start event when the context starts
 * without one.
 */
package com.caltano.platform.feature.identity.presentation.navigation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler

internal class AccountOnboardingNavigationContextHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter,
) : NavigationContextHandler {

    /**
     * Built once and reused by the startEvent getter; with the flag false, the router's
     * endNavigation pops everything without switching to the authorized flow.
     */
    private val completeShopperAccountStartEvent =
        AccountOnboardingStartEvent.CompleteShopperAccount(startAuthorizedFlowOnFinish = false)

    /**
     * Matches any CompleteShopperAccount, whatever its startAuthorizedFlowOnFinish value.
     */
    override fun canHandle(externalEvent: ExternalEvent): Boolean =
        externalEvent is AccountOnboardingStartEvent.CompleteShopperAccount

    override val navigationContext: NavigationContext = AccountOnboardingNavigationContext

    override val startEvent: ExternalEvent get() = completeShopperAccountStartEvent
}

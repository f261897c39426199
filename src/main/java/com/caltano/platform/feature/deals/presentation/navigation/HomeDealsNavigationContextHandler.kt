/*
 * Declares the home deals navigation context, which starts with StartDealsHome and claims only
 * StartDealsHome and OnDealSelected. The router is passed in as a provider function rather than as
 * an instance.
 */
package com.caltano.platform.feature.deals.presentation.navigation

import com.caltano.platform.feature.deals.presentation.home.DealsHomeExternalEvent.OnDealSelected
import com.caltano.platform.feature.deals.ui.navigation.DealsStart.StartDealsHome
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler

internal class HomeDealsNavigationContextHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter,
) : NavigationContextHandler {

    override val navigationContext: NavigationContext
        get() = HomeDealsNavigationContext

    override val startEvent: ExternalEvent
        get() = StartDealsHome

    /**
     * Checks are by type, so subclasses of either accepted event also match. Any other event
     * returns false here, even DidSelectAd or DidSelectChallenges, which HomeDealsNavigationRouter
     * processes.
     */
    override fun canHandle(externalEvent: ExternalEvent): Boolean {
        return when (externalEvent) {
            is StartDealsHome,
            is OnDealSelected,
            -> true

            else -> false
        }
    }
}

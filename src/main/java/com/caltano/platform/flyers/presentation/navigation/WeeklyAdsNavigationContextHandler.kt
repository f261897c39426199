/*
 * Registers the weekly ads flow with the navigation framework by naming its context and accepting
 * any flyers start event. It also supplies a default start event that opens the flyers list with
 * no store.
 */
package com.caltano.platform.flyers.presentation.navigation

import com.caltano.platform.flyers.presentation.api.FlyersStartEvent
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler

class WeeklyAdsNavigationContextHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter
) : NavigationContextHandler {

    /**
     * The default entry passes a null store id.
     */
    override val startEvent: ExternalEvent = FlyersStartEvent.StartFlyersList(storeId = null)

    override val navigationContext: NavigationContext = WeeklyAdsNavigationContext

    /**
     * Only FlyersStartEvent subtypes are accepted, and every other event returns false.
     */
    override fun canHandle(externalEvent: ExternalEvent): Boolean {
        return when (externalEvent) {
            is FlyersStartEvent -> true
            else -> false
        }
    }
}

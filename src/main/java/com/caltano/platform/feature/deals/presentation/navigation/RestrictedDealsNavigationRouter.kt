/*
 * Routes the restricted deals flow, which opens only on RestrictedDealsStart.
 * HomeDealsNavigationRouter sends that event after age verification succeeds. The start pushes
 * DealsList with the success flag, a deal selection pushes DealDetails, and an ad selection is
 * re-wrapped as the ads feature's event.
 */
package com.caltano.platform.feature.deals.presentation.navigation

import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.feature.deals.presentation.navigation.RestrictedDealsScreen.DealDetails
import com.caltano.platform.feature.deals.presentation.navigation.RestrictedDealsScreen.DealsList
import com.caltano.platform.feature.deals.presentation.restricted.DealsHomeRestrictedExternalEvent.DidSelectAd
import com.caltano.platform.feature.deals.presentation.restricted.DealsHomeRestrictedExternalEvent.OnDealSelected
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter

import kotlinx.coroutines.CoroutineDispatcher

internal class RestrictedDealsNavigationRouter(
    dispatcher: CoroutineDispatcher,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    navigationRouterResult: NavigationRouterResult,
) : BaseNavigationRouter(
    dispatcher,
    navigationContextSwitcher,
    tordaTecNavigationRouter,
    screenNavigationTracker,
    navigationRouterResult,
) {
    /**
     * No child results are handled here, and each one is discarded.
     */
    override fun processChildNavigationResult(result: NavigationRouterResult) = Unit

    override fun processExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is OnDealSelected -> pushDealDetails(externalEvent)
            is DidSelectAd -> {
                // Copies the three ad action fields into the ads feature's DidSelectAd, so the ads
                // flow gets its own event type.
                handleExternalEvent(
                    AdsExternalEvent.DidSelectAd(
                        adActionName = externalEvent.adActionName,
                        adActionTarget = externalEvent.adActionTarget,
                        adActionType = externalEvent.adActionType,
                    ),
                )
            }
        }
    }

    override fun processStartEvent(externalEvent: ExternalEvent) {
        // Any other start event returns without pushing a screen.
        if (externalEvent !is RestrictedDealsStart) return
        // For example, an age verification Success with shouldShowSuccess true leads here to
        // DealsList(true).
        pushScreen(DealsList(externalEvent.shouldShowEAIVSuccess))
    }

    private fun pushDealDetails(event: OnDealSelected) {
        pushScreen(DealDetails(event.dealId, event.upcs))
    }
}

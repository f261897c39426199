/*
 * Routes the home deals flow. processStartEvent pushes the DealsHome list, or for an
 * OnDealSelected start goes straight to deal details through processExternalEvent.
 * processExternalEvent turns home events into pushes, ads or challenges events, or a context
 * change to PrireTix. An age verification success from a child router re-enters as
 * RestrictedDealsStart, which RestrictedDealsNavigationRouter's processStartEvent uses to open its
 * DealsList.
 */
package com.caltano.platform.feature.deals.presentation.navigation

import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.feature.deals.presentation.home.DealsHomeExternalEvent.DidPressGotoStoreLocator
import com.caltano.platform.feature.deals.presentation.home.DealsHomeExternalEvent.DidSelectAd
import com.caltano.platform.feature.deals.presentation.home.DealsHomeExternalEvent.DidSelectChallenges
import com.caltano.platform.feature.deals.presentation.home.DealsHomeExternalEvent.OnDealSelected
import com.caltano.platform.feature.deals.presentation.navigation.HomeDealsScreen.DealDetailsHome
import com.caltano.platform.feature.deals.presentation.navigation.HomeDealsScreen.DealsHome
import com.caltano.platform.feature.deals.ui.navigation.DealsStart.StartDealsHome
import com.caltano.platform.feature.loyalty.challenges.ChallengesNavigationStartEvent.StartList
import com.caltano.platform.feature.presentation.age_verification.navigation.AgeVerificationNavigationResult
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.ui.priretix.presentation.api.navigation.PrireTixStartEvent.StartPrireTix

import kotlinx.coroutines.CoroutineDispatcher

internal class HomeDealsNavigationRouter(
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
     * Only AgeVerificationNavigationResult.Success is acted on, and any other result falls through
     * the when and is dropped. The success flag is forwarded unchanged, so Success with
     * shouldShowSuccess true starts the restricted flow with true.
     */
    override fun processChildNavigationResult(result: NavigationRouterResult) {
        when (result) {
            is AgeVerificationNavigationResult.Success -> {
                handleExternalEvent(
                    RestrictedDealsStart(result.shouldShowSuccess),
                )
            }
        }
    }

    override fun processExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is DidSelectAd -> {
                // Re-wraps the home deals ad event as the ads feature's own DidSelectAd, copying
                // adActionName, adActionTarget and adActionType unchanged.
                handleExternalEvent(
                    AdsExternalEvent.DidSelectAd(
                        adActionName = externalEvent.adActionName,
                        adActionTarget = externalEvent.adActionTarget,
                        adActionType = externalEvent.adActionType,
                    ),
                )
            }

            is OnDealSelected -> pushDealDetails(externalEvent)
            is DidSelectChallenges -> {
                // Challenges open by passing on the StartList start event, not by pushing a screen
                // of this flow.
                handleExternalEvent(StartList)
            }

            is DidPressGotoStoreLocator -> {
                // Store locator goes through changeContext instead of handleExternalEvent, with a
                // new StartPrireTix instance built on each press.
                changeContext(StartPrireTix())
            }
        }
    }

    /**
     * Start events other than these two are ignored. An OnDealSelected start reuses
     * processExternalEvent, so this call pushes DealDetailsHome with no DealsHome pushed before
     * it.
     */
    override fun processStartEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is StartDealsHome -> {
                pushScreen(DealsHome.dealsHome)
            }

            is OnDealSelected -> processExternalEvent(externalEvent)
        }
    }

    /**
     * The deal id and upcs list are passed to the screen as given.
     */
    private fun pushDealDetails(event: OnDealSelected) {
        pushScreen(DealDetailsHome(event.dealId, event.upcs))
    }
}

/*
 * Drives the interstitial-ad screen. The StartInterstitialAd start event pushes that screen
 * full-screen. A tap on the ad pops the screen and sends the tap on as an ads-feature DidSelectAd,
 * which the init block routes to the router from adsNavigationRouterProvider. Completing the ad
 * clears the stack and switches context with authorizedFlowStartEvent. Every other start or
 * external event is ignored.
 */
package com.caltano.platform.presentation.ads.navigation

import com.caltano.platform.feature.ads.ui.navigation.AdsExternalEvent
import com.caltano.platform.framework.log.ScreenNavigationTrackerImpl
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.EmptyNavigationResult
import com.caltano.platform.framework.ui.navigation.NavigationRouterResult
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.navigation.DefaultNavigationContextSwitcher
import com.caltano.platform.navigation.DefaultTordaTecNavigationRouter
import com.caltano.platform.presentation.ads.InterstitialAdExternalEvent
import kotlinx.coroutines.CoroutineDispatcher

internal class InterstitialAdNavigationRouter(
    coroutineDispatcher: CoroutineDispatcher,
    navigationContextSwitcher: DefaultNavigationContextSwitcher,
    tordaTecNavigationRouter: DefaultTordaTecNavigationRouter,
    screenNavigationTracker: ScreenNavigationTrackerImpl,
    adsNavigationRouterProvider: () -> BaseNavigationRouter,
    private val authorizedFlowStartEvent: ExternalEvent
) : BaseNavigationRouter(
    coroutineDispatcher,
    navigationContextSwitcher,
    tordaTecNavigationRouter,
    screenNavigationTracker,
    EmptyNavigationResult
) {

    /**
     * The handler is registered at construction so the DidSelectAd sent on in processExternalEvent
     * has a destination. Only the provider function is stored here, not a router instance.
     */
    init {
        registerNavigationHandler(
            eventClass = AdsExternalEvent.DidSelectAd::class,
            navigationRouterProvider = adsNavigationRouterProvider
        )
    }

    override fun processChildNavigationResult(result: NavigationRouterResult) { /* Nothing here */ }

    override fun processStartEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is InterstitialAdNavigationStartEvent.StartInterstitialAd -> {
                pushScreen(
                    screen = InterstitialAdScreen.InterstitialAd,
                    navigationType = NavigationType.FULL_SCREEN
                )
            }
            else -> { /* Nothing here */
            }
        }
    }

    override fun processExternalEvent(externalEvent: ExternalEvent) {
        when (externalEvent) {
            is InterstitialAdExternalEvent.DidSelectAd -> {
                // The interstitial screen is popped with an empty result before the ad action is
                // forwarded, so the action runs after the screen is removed.
                popLastScreen(EmptyNavigationResult, false)
                val type = externalEvent.adActionType
                val actionName = externalEvent.adActionName
                val actionTarget = externalEvent.adActionTarget
                // The fields are copied one for one. The ads event's constructor takes them in
                // name, target, type order.
                handleExternalEvent(AdsExternalEvent.DidSelectAd(actionName, actionTarget, type))
            }
            is InterstitialAdExternalEvent.DidCompleteAd -> {
                // Ends the interstitial flow by popping every screen and passing the injected
                // authorizedFlowStartEvent as the event for the next context.
                popAllAndChangeContext(EmptyNavigationResult, authorizedFlowStartEvent, true)
            }
            else -> { /* Nothing here */
            }
        }
    }
}

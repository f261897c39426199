/*
 * Describes the interstitial-ad navigation context: its context object, the StartInterstitialAd
 * event that starts it, and the provider that supplies its router. canHandle checks only the
 * event's type, so it accepts StartInterstitialAd and declines every other event.
 */
package com.caltano.platform.presentation.ads.navigation

import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationContextHandler

internal class InterstitialAdNavigationContextHandler(
    override val navigationRouterProvider: () -> BaseNavigationRouter
) : NavigationContextHandler {

    override val navigationContext: NavigationContext = InterstitialAdNavigationContext

    override val startEvent: ExternalEvent = InterstitialAdNavigationStartEvent.StartInterstitialAd

    override fun canHandle(externalEvent: ExternalEvent) = externalEvent is InterstitialAdNavigationStartEvent.StartInterstitialAd
}

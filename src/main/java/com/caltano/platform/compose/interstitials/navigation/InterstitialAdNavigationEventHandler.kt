/*
 * Handles navigation events for interstitial ad screens by navigating to the single
 * "interstitialAd/InterstitialAd" route. canHandle accepts any InterstitialAdScreen, but
 * handleFullScreen acts only on InterstitialAd and returns false for any other screen.
 */
package com.caltano.platform.compose.interstitials.navigation

import androidx.navigation.NavController
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry
import com.caltano.platform.presentation.ads.navigation.InterstitialAdScreen

internal class InterstitialAdNavigationEventHandler : BaseNavigationEventHandler() {
    override val route: String
        get() = "interstitialAd"

    override fun canHandle(event: NavigationEvent): Boolean {
        return when (event.screen.screen) {
            is InterstitialAdScreen -> true
            else -> false
        }
    }

    override fun handleFullScreen(
        screenEntry: ScreenEntry,
        navController: NavController,
    ): Boolean {
        return when (screenEntry.screen) {
            InterstitialAdScreen.InterstitialAd -> {
                navController.navigateSafe("interstitialAd/InterstitialAd")
                // The event counts as handled once navigation is requested, whatever navigateSafe
                // returns.
                true
            }
            else -> false
        }
    }
}

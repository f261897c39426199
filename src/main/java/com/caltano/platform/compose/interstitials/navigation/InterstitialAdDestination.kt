package com.caltano.platform.compose.interstitials.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

/**
 * Destinations under the fixed interstitialAd route. Each name is the route followed by a path segment.
 */
public sealed class InterstitialAdDestination(override val name: String) : NavigationDestination {
    override val route: String
        get() = "interstitialAd"

    /**
     * Singleton destination under route "interstitialAd". Its name adds "/InterstitialAd", in the same
     * case as toString.
     */
    public data object InterstitialAd : InterstitialAdDestination("interstitialAd/InterstitialAd")
}

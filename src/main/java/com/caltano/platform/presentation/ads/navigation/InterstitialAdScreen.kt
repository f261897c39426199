/*
 * Every subtype reports ScreenName.InterstitialAd through the inherited getter. The one subtype,
 * InterstitialAd, carries no data.
 */
package com.caltano.platform.presentation.ads.navigation

import com.caltano.platform.framework.log.ScreenName
import com.caltano.platform.framework.ui.navigation.NavigationScreen

public sealed class InterstitialAdScreen : NavigationScreen {
    override val screenName: ScreenName
        get() = ScreenName.InterstitialAd

    public data object InterstitialAd : InterstitialAdScreen()
}

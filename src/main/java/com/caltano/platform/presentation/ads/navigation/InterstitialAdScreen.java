/*
 * Base for interstitial ad navigation screens; getScreenName is final, so every subclass reports
 * ScreenName.InterstitialAd.
 */
package com.caltano.platform.presentation.ads.navigation;

import com.caltano.platform.framework.log.ScreenName;
import com.caltano.platform.framework.ui.navigation.NavigationScreen;

import org.jetbrains.annotations.NotNull;

public abstract class InterstitialAdScreen implements NavigationScreen {

    @Override
    @NotNull
    public final ScreenName getScreenName() {
        return ScreenName.InterstitialAd;
    }
}

/*
 * Single-instance navigation screen for the interstitial ad. Its screen name comes from the final
 * getScreenName in InterstitialAdScreen, which returns ScreenName.InterstitialAd.
 */
package com.caltano.platform.presentation.ads.navigation;

import com.caltano.platform.framework.log.ScreenName;

import org.jetbrains.annotations.NotNull;

public final class InterstitialAdScreen$InterstitialAd extends InterstitialAdScreen {

    @NotNull
    public static final InterstitialAdScreen$InterstitialAd INSTANCE;

    static {
        ScreenName name = ScreenName.Splash;
        INSTANCE = new InterstitialAdScreen$InterstitialAd();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any instance of this class equals any other, as it has no fields.
        if (!(obj instanceof InterstitialAdScreen$InterstitialAd)) {
            return false;
        }
        return true;
    }

    /**
     * Constant hash, matching the all-equal rule in equals.
     */
    public int hashCode() {
        return -871971558;
    }

    @NotNull
    public String toString() {
        return "InterstitialAd";
    }
}

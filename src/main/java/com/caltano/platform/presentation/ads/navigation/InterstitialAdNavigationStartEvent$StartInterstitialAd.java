/*
 * Single-instance external event that asks for the interstitial ad flow to start.
 */
package com.caltano.platform.presentation.ads.navigation;

import com.caltano.platform.framework.mvi.ExternalEvent;

import org.jetbrains.annotations.NotNull;

public final class InterstitialAdNavigationStartEvent$StartInterstitialAd implements ExternalEvent {

    @NotNull
    public static final InterstitialAdNavigationStartEvent$StartInterstitialAd INSTANCE = new InterstitialAdNavigationStartEvent$StartInterstitialAd();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every instance of this class counts as equal, since the event carries no data.
        if (!(obj instanceof InterstitialAdNavigationStartEvent$StartInterstitialAd)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed value keeps hashing consistent with equals, which treats all instances as equal.
     */
    public int hashCode() {
        return 1876494214;
    }

    @NotNull
    public String toString() {
        return "StartInterstitialAd";
    }
}

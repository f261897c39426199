/*
 * Defines the interstitial ad navigation destination as one shared instance with a fixed name,
 * route and label. Equality is by type alone.
 */
package com.caltano.platform.compose.interstitials.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationDestination;

import org.jetbrains.annotations.NotNull;

public final class InterstitialAdDestination$InterstitialAd implements NavigationDestination {
    public static final InterstitialAdDestination$InterstitialAd INSTANCE = new InterstitialAdDestination$InterstitialAd();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof InterstitialAdDestination$InterstitialAd;
    }

    /**
     * The name is the route followed by a slash and the label, so "interstitialAd" plus
     * "InterstitialAd".
     */
    @Override
    @NotNull
    public final String getName() {
        return "interstitialAd/InterstitialAd";
    }

    @Override
    @NotNull
    public final String getRoute() {
        return "interstitialAd";
    }

    /**
     * A constant hash matches equals, since all instances compare equal.
     */
    @Override
    public final int hashCode() {
        return 561621141;
    }

    @Override
    @NotNull
    public final String toString() {
        return "InterstitialAd";
    }
}

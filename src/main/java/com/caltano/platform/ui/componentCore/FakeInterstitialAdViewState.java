/*
 * Holds one interstitial ad sample whose first two strings are both Interstitial, followed by two
 * zero numbers and an empty Kotlin map.
 */
package com.caltano.platform.ui.componentCore;

import kotlin.collections.MapsKt;

public abstract class FakeInterstitialAdViewState {
    public static final SwiftlyInterstitialAdViewState interstitial = new SwiftlyInterstitialAdViewState("Interstitial", "Interstitial", 0, 0, MapsKt.emptyMap());
}

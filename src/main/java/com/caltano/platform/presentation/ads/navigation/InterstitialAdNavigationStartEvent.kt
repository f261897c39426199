/*
 * An external event with a single case, StartInterstitialAd, which carries no data.
 */
package com.caltano.platform.presentation.ads.navigation

import com.caltano.platform.framework.mvi.ExternalEvent

public sealed class InterstitialAdNavigationStartEvent : ExternalEvent {
    public data object StartInterstitialAd : InterstitialAdNavigationStartEvent()
}

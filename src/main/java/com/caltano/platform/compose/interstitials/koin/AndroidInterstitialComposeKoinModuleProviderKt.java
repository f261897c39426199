/*
 * Holds the Koin string qualifier under which the interstitial ad's navigation event handler is
 * bound.
 */
package com.caltano.platform.compose.interstitials.koin;

import org.koin.core.qualifier.StringQualifier;

public abstract class AndroidInterstitialComposeKoinModuleProviderKt {

    public static final StringQualifier interstitialAdNavigationEventHandlerQualifier = new StringQualifier("InterstitialAdNavigationEventHandler");
}

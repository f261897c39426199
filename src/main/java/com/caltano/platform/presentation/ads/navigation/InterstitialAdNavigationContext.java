/*
 * One shared instance with no fields serves as the navigation context for the interstitial ad
 * flow.
 */
package com.caltano.platform.presentation.ads.navigation;

import com.caltano.platform.framework.ui.navigation.NavigationContext;

import org.jetbrains.annotations.NotNull;

public final class InterstitialAdNavigationContext implements NavigationContext {

    @NotNull
    public static final InterstitialAdNavigationContext INSTANCE = new InterstitialAdNavigationContext();
}

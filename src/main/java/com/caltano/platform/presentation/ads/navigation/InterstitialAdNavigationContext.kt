/*
 * A stateless singleton that marks navigation belonging to the interstitial ad.
 */
package com.caltano.platform.presentation.ads.navigation

import com.caltano.platform.framework.ui.navigation.NavigationContext

public object InterstitialAdNavigationContext : NavigationContext

/*
 * Each nested object differs only in its name constant. The route getter returns the same
 * FLYER_FULLSCREEN_ROUTE for all three, so every full-screen flyer destination reports one shared
 * graph route.
 */
package com.caltano.platform.compose.flyers.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

/**
 * Destinations of the full-screen flyer graph, under the fixed [FLYER_FULLSCREEN_ROUTE] route.
 */
public sealed class FlyerFullscreenDestination(override val name: String) : NavigationDestination {
    override val route: String
        get() = FLYER_FULLSCREEN_ROUTE

    public data object FullscreenFlyer : FlyerFullscreenDestination(FLYER_FULLSCREEN_FULLSCREEN_FLYER_ROUTE)

    public data object ViewAllProducts : FlyerFullscreenDestination(FLYER_FULLSCREEN_VIEW_ALL_PRODUCTS_ROUTE)

    public data object ViewAllCoupons : FlyerFullscreenDestination(FLYER_FULLSCREEN_VIEW_ALL_COUPONS_ROUTE)
}

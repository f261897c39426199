package com.caltano.platform.compose.flyers.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

/**
 * Destinations of the flyers graph, under the fixed [FLYERS_ROUTE] route.
 */
public sealed class FlyersDestination(override val name: String) : NavigationDestination {
    override val route: String
        get() = FLYERS_ROUTE

    public data object FlyersList : FlyersDestination(FLYERS_LIST_ROUTE)

    public data object SwiftlyFlyerScreen : FlyersDestination(SWIFTLY_FLYER_SCREEN_ROUTE)
}

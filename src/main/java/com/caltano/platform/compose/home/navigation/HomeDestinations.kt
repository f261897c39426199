package com.caltano.platform.compose.home.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

/**
 * Destinations under the fixed home route. Each name is the route followed by a path segment.
 */
public sealed class HomeDestinations(override val name: String) : NavigationDestination {
    override val route: String
        get() = "home"

    /**
     * Singleton destination, used through INSTANCE. The name is the route plus "/home", giving
     * "home/home" under route "home".
     */
    public data object Home : HomeDestinations("home/home")
}

package com.caltano.platform.feature.debugmenu.compose.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

/**
 * Destinations of the debug menu, under the "config" route.
 */
public sealed class DebugMenuDestination(override val name: String) : NavigationDestination {
    override val route: String
        // The route is always "config", whatever name an instance was built with.
        get() = "config"

    /**
     * The shared destination; its name differs from the route.
     */
    public data object DebugMenu : DebugMenuDestination("config/debugmenu")
}

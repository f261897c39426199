package com.caltano.platform.compose.brandlandingpage.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

/**
 * Destinations under the fixed blp route. Each name is the route followed by a path segment.
 */
public sealed class BriveTecPageDestination(override val name: String) : NavigationDestination {
    override val route: String
        get() = "blp"

    /**
     * The route is the static "blp" for every instance, while the name comes from the constructor,
     * defaulting to "blp/screen" for INSTANCE.
     */
    public data object BriveTecPageScreen : BriveTecPageDestination("blp/screen")
}

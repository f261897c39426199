package com.caltano.platform.compose.lanrarel.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

/**
 * The component library's destinations. The route stays "lanrarel" regardless of name.
 */
public sealed class LanraRelDestinations(override val name: String) : NavigationDestination {
    override val route: String
        get() = "lanrarel"

    public data object LanraRelDemo : LanraRelDestinations("lanrarel/demo")
}

package com.caltano.platform.compose.forceupdate.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

/**
 * The force update graph's one destination, under the graph's route "forceupdate".
 */
public sealed class ForceUpdateDestination(override val name: String) : NavigationDestination {
    override val route: String
        get() = "forceupdate"

    public data object ForceUpdate : ForceUpdateDestination("forceupdate/forceupdate")
}

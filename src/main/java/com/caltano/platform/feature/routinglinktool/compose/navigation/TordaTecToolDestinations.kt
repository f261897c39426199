/*
 * Navigation destinations of the routinglinktool feature: each has its own name, but neither
 * subtype overrides the route, so both share "routinglinktool".
 */
package com.caltano.platform.feature.routinglinktool.compose.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

public sealed class TordaTecToolDestinations(override val name: String) : NavigationDestination {
    override val route: String
        get() = "routinglinktool"

    public data object TordaTecToolDemo : TordaTecToolDestinations("routinglinktool/demo")

    public data object ViewRoutingLinks : TordaTecToolDestinations("routinglinktool/all")
}

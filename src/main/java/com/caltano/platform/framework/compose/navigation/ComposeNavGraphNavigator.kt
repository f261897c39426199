/*
 * Supplies a graph navigator, registered under the standard "navigation" name, whose destinations
 * are a nested NavGraph subclass. Adding it to a provider therefore takes that name's slot.
 */
package com.caltano.platform.framework.compose.navigation

import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider

/**
 * Graph navigator registered under the "navigation" name that creates [ComposeNavGraph] destinations.
 */
@Navigator.Name("navigation")
internal class ComposeNavGraphNavigator(provider: NavigatorProvider) :
    NavGraphNavigator(provider) {
    /**
     * Each call yields a new graph bound to this navigator.
     */
    override fun createDestination(): NavGraph = ComposeNavGraph(this)

    internal class ComposeNavGraph(navGraphNavigator: NavGraphNavigator) :
        NavGraph(navGraphNavigator)
}

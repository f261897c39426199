/*
 * Describes the debug menu's navigation context to the framework. It installs the debug menu graph
 * into a NavGraphBuilder, names DebugMenuNavigationContext as its context, uses StartDebugMenu as
 * the default start event and maps external events to destinations.
 */
package com.caltano.platform.feature.debugmenu.compose.navigation

import androidx.navigation.NavGraphBuilder
import com.caltano.platform.feature.debugmenu.presentation.navigation.DebugMenuNavigationContext
import com.caltano.platform.feature.debugmenu.presentation.navigation.DebugMenuNavigationStartEvent
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination

internal class DebugMenuNavigationContextConfig : NavigationContextConfig {
    override fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String,
    ) {
        // Only the router is passed on, so the graph opens at addDebugMenuNavigation's default
        // "config/debugmenu" whatever startDestination this method receives.
        navGraphBuilder.addDebugMenuNavigation(
            navigationRouter = navigationRouter,
        )
    }

    override val navigationContext: NavigationContext
        get() = DebugMenuNavigationContext

    override val defaultStartEvent: ExternalEvent
        get() = DebugMenuNavigationStartEvent.StartDebugMenu

    /**
     * StartDebugMenu maps to DebugMenuDestination.DebugMenu, and every other event gives null. For
     * example, an event from another feature's start set returns null here.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? {
        return when (externalEvent) {
            is DebugMenuNavigationStartEvent.StartDebugMenu -> DebugMenuDestination.DebugMenu
            else -> null
        }
    }
}

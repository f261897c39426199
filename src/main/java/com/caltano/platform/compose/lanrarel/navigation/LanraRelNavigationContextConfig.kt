/*
 * Describes the component library navigation context: the context it belongs to, which external
 * events map to destinations, the event to start with, and how to add its graph. The default start
 * event is the one event getDestination maps, so starting this context resolves to LanraRelDemo.
 */
package com.caltano.platform.compose.lanrarel.navigation

import androidx.navigation.NavGraphBuilder
import com.caltano.platform.feature.componentlibrary.presentation.navigation.LanraRelNavigationContext
import com.caltano.platform.feature.componentlibrary.presentation.navigation.LanraRelNavigationEvent
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination

class LanraRelNavigationContextConfig : NavigationContextConfig {

    /**
     * Because this is a getter, each read returns the LanraRelNavigationContext object itself.
     */
    override val navigationContext: NavigationContext get() = LanraRelNavigationContext

    /**
     * Only LoadLanraRelScreen maps to a destination. Every other event yields null.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? {
        return when (externalEvent) {
            LanraRelNavigationEvent.LoadLanraRelScreen -> LanraRelDestinations.LanraRelDemo
            else -> null
        }
    }

    /**
     * This must stay an event that getDestination maps; otherwise the default start would resolve
     * to null.
     */
    override val defaultStartEvent: ExternalEvent get() = LanraRelNavigationEvent.LoadLanraRelScreen

    override fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String,
    ) {
        // startDestination is not passed on. The graph always starts at "lanrarel/demo", as
        // fixed in addLanraRelNavigation.
        navGraphBuilder.addLanraRelNavigation(navigationRouter)
    }
}

/*
 * Ties the routing link tool to its navigation context: it maps the tool's external events to
 * destinations, names a default start event and delegates graph registration to
 * addTordaTecToolNavigation.
 */
package com.caltano.platform.feature.routinglinktool.compose.navigation

import androidx.navigation.NavGraphBuilder
import com.caltano.platform.feature.routinglinktool.navigation.TordaTecToolNavigationContext
import com.caltano.platform.feature.routinglinktool.navigation.TordaTecToolNavigationEvent.LoadTordaTecToolScreen
import com.caltano.platform.feature.routinglinktool.navigation.TordaTecToolNavigationEvent.LoadViewRoutingLinksScreen
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination

/** App navigation configuration that connects screens to a navigation context. */
class TordaTecToolNavigationContextConfig : NavigationContextConfig {
    /**
     * A getter, so the same object is returned on every read.
     */
    override val navigationContext
        get(): NavigationContext = TordaTecToolNavigationContext

    /**
     * Only the two tool load events map to destinations; every other ExternalEvent returns null.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? = when (externalEvent) {
        is LoadTordaTecToolScreen -> TordaTecToolDestinations.TordaTecToolDemo
        is LoadViewRoutingLinksScreen -> TordaTecToolDestinations.ViewRoutingLinks
        else -> null
    }

    /**
     * startDestination is not used; the nested graph always starts at the demo route set in
     * addTordaTecToolNavigation.
     */
    override fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String,
    ) {
        // All route definitions live in addTordaTecToolNavigation, so changing routes there
        // changes what this config registers.
        navGraphBuilder.addTordaTecToolNavigation(navigationRouter)
    }

    /**
     * Through getDestination this resolves to TordaTecToolDemo, matching the demo route the nested
     * graph starts at.
     */
    override val defaultStartEvent: ExternalEvent
        get() = LoadTordaTecToolScreen

}

package com.caltano.platform.framework.compose.navigation

import androidx.navigation.NavGraphBuilder
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination

/**
 * The navigation graph of one navigation context: where its events lead and the destinations it
 * adds.
 */
public interface NavigationContextConfig {
    public val navigationContext: NavigationContext

    /** The event that starts the context when no other is pending. */
    public val defaultStartEvent: ExternalEvent

    /** The destination that the default start event leads to. */
    public val startDestination: NavigationDestination
        get() = requireNotNull(getDestination(defaultStartEvent)) {
            "No destination for the default start event of $navigationContext"
        }

    /** Where the event leads in this context, or null when the context does not start with it. */
    public fun getDestination(externalEvent: ExternalEvent): NavigationDestination?

    public fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String,
    )
}

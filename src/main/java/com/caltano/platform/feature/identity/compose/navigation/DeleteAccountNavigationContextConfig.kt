/*
 * Connects the delete account flow to the navigation framework: the DeleteAccountStartEvent object
 * maps to the landing destination, serves as the default start event and is tied to
 * DeleteAccountNavigationContext. Graph building is handed to addDeleteAccountNavigation.
 */
package com.caltano.platform.feature.identity.compose.navigation

import androidx.navigation.NavGraphBuilder
import com.caltano.platform.feature.identity.presentation.navigation.DeleteAccountNavigationContext
import com.caltano.platform.feature.identity.presentation.navigation.DeleteAccountStartEvent
import com.caltano.platform.framework.compose.navigation.NavigationContextConfig
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationContext
import com.caltano.platform.framework.ui.navigation.NavigationDestination

public class DeleteAccountNavigationContextConfig : NavigationContextConfig {

    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? =
        when (externalEvent) {
            // Matched by equality with the single event object, not by type, so any other event
            // yields null.
            DeleteAccountStartEvent ->
                DeleteAccountDestination.DeleteAccountLanding
            else -> null
        }

    override val defaultStartEvent: ExternalEvent
        get() = DeleteAccountStartEvent

    override val navigationContext: NavigationContext
        get() = DeleteAccountNavigationContext

    override fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String,
    ) {
        // The graph's own start destination is always the landing screen, whatever
        // startDestination holds.
        navGraphBuilder.addDeleteAccountNavigation(navigationRouter)
    }
}

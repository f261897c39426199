/*
 * Dispatches a navigation event to a set of handlers in the set's iteration order and stops at the
 * first one that reports it consumed.
 */
package com.caltano.platform.framework.compose.navigation

import androidx.navigation.NavController
import com.caltano.platform.framework.ui.navigation.NavigationEvent

internal class MainNavigationEventHandler(
    private val navigationEventHandlers: Set<NavigationEventHandler>,
) : NavigationEventHandler {

    override fun handle(event: NavigationEvent, navController: NavController): Boolean {
        // With an empty set or no consuming handler the result is false. Handlers after the first
        // consumer never see the event.
        navigationEventHandlers.forEach { handler ->
            val consumed = handler.handle(event = event, navController = navController)
            if (consumed) {
                return true
            }
        }
        return false
    }
}

/*
 * Template for navigation handlers. handle filters events with canHandle, then maps the event's
 * navigation type to a dismiss, a back-stack clear through route, or a subclass-defined
 * full-screen action. Returning false lets a caller try the next handler.
 */
package com.caltano.platform.framework.compose.navigation

import androidx.navigation.NavController
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.NavigationType
import com.caltano.platform.framework.ui.navigation.ScreenEntry

abstract class BaseNavigationEventHandler : NavigationEventHandler {
    abstract val route: String

    abstract fun canHandle(event: NavigationEvent): Boolean

    final override fun handle(
        event: NavigationEvent,
        navController: NavController,
    ): Boolean {
        // An event this handler does not claim falls through to return false without touching
        // navController.
        if (canHandle(event = event)) {
            when (event.navigationType) {
                NavigationType.DISMISS -> {
                    handleDismiss(navController = navController)
                    return true
                }
                NavigationType.CLEAR_BACK_STACK -> {
                    // Pops entries down to and including the destination matching route, without
                    // saving their state, so the popped screens cannot be restored later.
                    navController.popBackStack(
                        route = route,
                        inclusive = true,
                        saveState = false,
                    )
                    return true
                }
                NavigationType.FULL_SCREEN -> {
                    // This is the only branch where a claimed event can still go unconsumed; the
                    // subclass's return value decides whether dispatch continues.
                    val consumed = handleFullScreen(event.screen, navController)
                    return consumed
                }
            }
        }
        return false
    }

    abstract fun handleFullScreen(
        screen: ScreenEntry,
        navController: NavController,
    ): Boolean

    /**
     * The default dismissal pops the top back stack entry. handle reports the event consumed
     * whether or not this is overridden.
     */
    open fun handleDismiss(navController: NavController) {
        navController.popBackStack()
    }
}

package com.caltano.platform.framework.compose.navigation

import androidx.navigation.NavController
import com.caltano.platform.framework.ui.navigation.NavigationEvent

/**
 * Carries out a router's navigation event on a NavController; returns whether it consumed it.
 */
public interface NavigationEventHandler {
    public fun handle(event: NavigationEvent, navController: NavController): Boolean
}

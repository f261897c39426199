package com.caltano.platform.feature.debugmenu.compose.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

fun NavGraphBuilder.addDebugMenuNavigation(
    navigationRouter: BaseNavigationRouter,
    startDestination: String = "config/debugmenu",
) {
    // This is a nested graph under "config". Both child routes keep the prefix, and
    // DebugMenuNavigationEventHandler navigates by these literal strings.
    navigation(
        startDestination = startDestination,
        route = "config",
    ) {
        composable(
            route = "config/debugmenu",
        ) {
            with(DebugMenuDestination) { DebugMenu(navigationRouter) }
        }

        composable(
            route = "config/tokenoverride",
        ) {
            with(DebugMenuDestination) { TokenOverride(navigationRouter) }
        }
    }
}

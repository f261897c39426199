/*
 * Adds a nested navigation graph under the route "config" with two composable destinations, the
 * debug menu and token override screens, and passes the router to each. startDestination picks the
 * nested route that opens first and defaults to the debug menu route.
 */
package com.caltano.platform.feature.debugmenu.compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import daldero.TokenOverrideDestination

fun NavGraphBuilder.addDebugMenuNavigation(
    navigationRouter: BaseNavigationRouter,
    startDestination: String = "config/debugmenu",
) {
    navigation(
        startDestination = startDestination,
        route = "config",
    ) {
        // The destination value is cast to Compose's content lambda type, and Kotlin's as throws
        // ClassCastException at runtime if the value does not implement that type.
        composable(
            route = "config/debugmenu",
            content = daldero.DebugMenuDestination(navigationRouter) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )

        composable(
            route = "config/tokenoverride",
            content = TokenOverrideDestination(navigationRouter) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
    }
}

/*
 * Builds the nested navigation graph for the routing link tool: a demo screen as start destination
 * and a links screen whose route carries a routinglinkurl query argument. Both screen contents are
 * created once, while the graph is built, from the supplied navigationRouter.
 */
package com.caltano.platform.feature.routinglinktool.compose.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import app.tordatec.navigation.TordaTecToolScreen2
import app.tordatec.navigation.TordaTecToolViewLinksScreen
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithQueryString
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

/**
 * Registers the routing link tool nested graph; these routes must stay in step with
 * TordaTecToolNavigationEventHandler.
 */
fun NavGraphBuilder.addTordaTecToolNavigation(navigationRouter: BaseNavigationRouter) {
    val viewRoutingLinksPath = TordaTecToolDestinations.ViewRoutingLinks.routeWithQueryString(
        "routinglinktool/all",
        "routinglinkurl",
    )
    // The default value makes routinglinkurl optional, so the links route still matches when the
    // query string leaves it out.
    val viewRoutingLinksArgs = listOf(
        navArgument(
            "routinglinkurl"
        ) { defaultValue = "" }
    )
    // startDestination must equal one of the composable routes declared in this block, here the
    // demo route.
    navigation(
        route = "routinglinktool",
        startDestination = "routinglinktool/demo"
    ) {
        composable(
            route = "routinglinktool/demo",
            content = TordaTecToolScreen2(navigationRouter) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )

        composable(
            viewRoutingLinksPath,
            arguments = viewRoutingLinksArgs,
            content = TordaTecToolViewLinksScreen(navigationRouter) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        )
    }
}

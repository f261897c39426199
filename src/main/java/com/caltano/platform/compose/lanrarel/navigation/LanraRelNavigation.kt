/*
 * Registers a nested graph with route "lanrarel" that starts at "lanrarel/demo". The graph holds a
 * home screen, one demo route per Component entry and a share sheet demo, matching the routes
 * LanraRelNavigationEventHandler navigates to.
 */
package com.caltano.platform.compose.lanrarel.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import app.lanrarel.screens.ComponentDemoScreen
import app.lanrarel.screens.ComponentLibraryHomeScreen
import app.lanrarel.screens.ShareSheetDemoScreen
import com.caltano.platform.compose.lanrarel.Component
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter

fun NavGraphBuilder.addLanraRelNavigation(navigationRouter: BaseNavigationRouter) {
    navigation(
        startDestination = "lanrarel/demo",
        route = "lanrarel",
    ) {
        composable("lanrarel/demo") {
            ComponentLibraryHomeScreen(navigationRouter).invoke(this, it, currentComposer, 0)
        }
        // The route suffix is the entry's name, so an entry named X gives "lanrarel/demo/X".
        // Adding an entry adds its route with no other change here.
        Component.entries.forEach { component ->
            composable("lanrarel/demo/${component.name}") {
                ComponentDemoScreen(component)
            }
        }
        composable("lanrarel/demo/share_sheet") {
            ShareSheetDemoScreen(navigationRouter).invoke(this, it, currentComposer, 0)
        }
    }
}

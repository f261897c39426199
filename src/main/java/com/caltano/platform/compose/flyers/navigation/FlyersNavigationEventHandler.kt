/*
 * Maps FlyersScreen entries onto routes in the "flyers" graph. canHandle claims events by screen
 * type. handleFullScreen builds the route for the list, which uses query arguments, or for the
 * flyer screen, which uses path arguments. It then calls navigateSafe and returns true, or returns
 * false when neither subtype matches.
 */
package com.caltano.platform.compose.flyers.navigation

import androidx.navigation.NavController

import com.caltano.platform.flyers.presentation.navigation.FlyersScreen
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composePathWithArguments
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composePathWithQueryString
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry

internal class FlyersNavigationEventHandler : BaseNavigationEventHandler() {
    override fun canHandle(event: NavigationEvent): Boolean =
        event.screen.screen is FlyersScreen

    /**
     * Resolves to "flyers", the graph route registered by addFlyersNavigation.
     */
    override val route: String get() = FLYERS_ROUTE

    override fun handleFullScreen(screenEntry: ScreenEntry, navController: NavController): Boolean {
        when (screenEntry.screen) {
            is FlyersScreen.FlyersList -> {
                val e = screenEntry.screen
                // storeId and previewToken are left out when null. backButtonEnabled is always
                // sent; its default only serves the graph's start route.
                navController.navigateSafe(
                    route = FlyersDestination.FlyersList.composePathWithQueryString(
                        FLYERS_LIST_ROUTE,
                        listOfNotNull(
                            e.storeId?.let { ARG_STORE_ID to it },
                            e.previewToken?.let { ARG_PREVIEW_TOKEN to it },
                            BACK_BUTTON_ENABLED to e.backButtonEnabled,
                        ),
                        false,
                    ),
                )
                return true
            }

            is FlyersScreen.SwiftlyFlyerScreen -> {
                val e = screenEntry.screen
                // Values fill the path placeholders by position. For flyerId "f1" and storeId
                // "s9", ARG_FLYER_ID gets "f1" and ARG_STORE_ID gets "s9". Swapping the order here
                // would silently swap them.
                navController.navigateSafe(
                    route = FlyersDestination.SwiftlyFlyerScreen.composePathWithArguments(
                        SWIFTLY_FLYER_SCREEN_ROUTE,
                        *arrayOf(e.flyerId, e.storeId),
                    ),
                )
                return true
            }
        }
        // Reached only when the FlyersScreen is neither FlyersList nor SwiftlyFlyerScreen.
        return false
    }
}

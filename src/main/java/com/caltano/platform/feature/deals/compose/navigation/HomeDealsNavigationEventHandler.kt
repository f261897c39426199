/*
 * Turns navigation events for home-deals screens into NavController moves inside the "homeDeals"
 * graph. canHandle accepts an event only when its inner screen is a HomeDealsScreen.
 * handleFullScreen then builds the route for the concrete screen, navigates with navigateSafe and
 * reports whether it handled the screen.
 */
package com.caltano.platform.feature.deals.compose.navigation

import androidx.navigation.NavController
import com.caltano.platform.feature.deals.presentation.navigation.HomeDealsScreen
import com.caltano.platform.feature.deals.presentation.navigation.HomeDealsScreen.DealDetailsHome
import com.caltano.platform.feature.deals.presentation.navigation.HomeDealsScreen.DealsHome
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composePathWithArguments
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry

class HomeDealsNavigationEventHandler : BaseNavigationEventHandler() {
    override val route: String
        get() = "homeDeals"

    override fun handleFullScreen(screenEntry: ScreenEntry, navController: NavController): Boolean {
        // Any HomeDealsScreen type not matched below returns false, so the caller learns this
        // handler did not navigate.
        when (val screen = screenEntry.screen) {
            is DealsHome -> {
                navController.navigateSafe("homeDeals/deals")
            }

            is DealDetailsHome -> {
                // Puts screen.dealId into the "homeDeals/dealDetails" path so it fills the dealId
                // argument registered by HomeDealsNavigationContextConfig.
                navController.navigateSafe(
                    HomeDealsDestinations.DealDetails.composePathWithArguments(
                        "homeDeals/dealDetails",
                        screen.dealId,
                    ),
                )
            }

            else -> return false
        }

        return true
    }

    override fun canHandle(event: NavigationEvent): Boolean = event.screen.screen is HomeDealsScreen
}

/*
 * Turns navigation events for restricted-deals screens into NavController moves under
 * "restrictedDeals" routes. canHandle checks that the event's inner screen is a
 * RestrictedDealsScreen. handleFullScreen maps the list screen to a route with a query string and
 * the details screen to a route with a path argument. It then navigates and returns true, or
 * returns false for any other screen.
 */
package com.caltano.platform.feature.deals.compose.navigation

import androidx.navigation.NavController
import com.caltano.platform.feature.deals.presentation.navigation.RestrictedDealsScreen
import com.caltano.platform.feature.deals.presentation.navigation.RestrictedDealsScreen.DealDetails
import com.caltano.platform.feature.deals.presentation.navigation.RestrictedDealsScreen.DealsList
import com.caltano.platform.framework.compose.navigation.BaseNavigationEventHandler
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigateSafe
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composePathWithArguments
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.composePathWithQueryString
import com.caltano.platform.framework.ui.navigation.NavigationEvent
import com.caltano.platform.framework.ui.navigation.ScreenEntry

class RestrictedDealsNavigationEventHandler : BaseNavigationEventHandler() {
    /**
     * Prefix shared by both routes built below.
     */
    override val route: String
        get() = "restrictedDeals"

    override fun handleFullScreen(screenEntry: ScreenEntry, navController: NavController): Boolean {
        when (val screen = screenEntry.screen) {
            is DealsList -> {
                // The list route always carries showSuccess, set from screen.shouldShowEAIVSuccess
                // with isOptional = false, so the deals list receives the flag through the query
                // string.
                navController.navigateSafe(
                    route =
                        RestrictedDealsDestinations.Deals.composePathWithQueryString(
                            "restrictedDeals/deals",
                            listOf(("showSuccess" to screen.shouldShowEAIVSuccess)),
                            isOptional = false,
                        ),
                )
            }

            is DealDetails -> {
                // screen.dealId becomes the path argument of "restrictedDeals/dealDetails".
                navController.navigateSafe(
                    route =
                        RestrictedDealsDestinations.DealDetails.composePathWithArguments(
                            "restrictedDeals/dealDetails",
                            screen.dealId,
                        ),
                )
            }
            else -> return false
        }

        return true
    }

    override fun canHandle(event: NavigationEvent): Boolean = event.screen.screen is RestrictedDealsScreen
}

/*
 * Registers the home deals tab's screens in a Compose navigation graph and maps external events to
 * its destinations. addNavigation nests three composable routes under a "homeDeals" graph that
 * opens on the deals list, then adds the restricted-deals and age-verification graphs beside it.
 * getDestination picks a destination for an event, or returns null when the event is not one of
 * its own. Route strings here must match the ones the navigation event handlers build.
 */
package com.caltano.platform.feature.deals.compose.navigation

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import app.screens2.DealDetailsComposable
import app.screens2.DealsHomeComposable
import app.screens2.ProductDetailsComposable
import com.caltano.platform.feature.deals.presentation.home.DealsHomeExternalEvent
import com.caltano.platform.feature.deals.ui.navigation.DealsStart
import com.caltano.platform.framework.compose.navigation.TabNavigationContextConfig
import com.caltano.platform.framework.compose.views.com.swiftly.platform.framework.compose.navigation.routeWithPathArguments
import com.caltano.platform.framework.mvi.ExternalEvent
import com.caltano.platform.framework.ui.navigation.BaseNavigationRouter
import com.caltano.platform.framework.ui.navigation.NavigationDestination
import com.caltano.platform.ui.tabnavigation.TabConfig

class HomeDealsNavigationContextConfig : TabNavigationContextConfig {
    override val tabConfig: TabConfig
        get() = TabConfig.HOME_DEALS

    /**
     * Must stay equal to the nested graph route in addNavigation and to
     * HomeDealsNavigationEventHandler.route, since both sides look routes up by this string.
     */
    override val route: String
        get() = "homeDeals"

    override fun addNavigation(
        navGraphBuilder: NavGraphBuilder,
        navigationRouter: BaseNavigationRouter,
        startDestination: String,
    ) {
        navGraphBuilder.apply {
            // The graph's start destination is "homeDeals/deals", so navigating to "homeDeals"
            // shows the deals list first.
            navigation(startDestination = "homeDeals/deals", route = "homeDeals") {
                composable(route = "homeDeals/deals") {
                    DealsHomeComposable(navigationRouter).invoke(this, it, currentComposer, 0)
                }

                // The "dealId" name given to the route builder must equal the navArgument name, or
                // the back stack entry cannot read the argument, which is typed as a string.
                composable(
                    route = HomeDealsDestinations.DealDetails.routeWithPathArguments("homeDeals/dealDetails", "dealId"),
                    arguments = listOf(
                        navArgument("dealId") { type = NavType.StringType },
                    ),
                ) {
                    DealDetailsComposable(navigationRouter).invoke(this, it, currentComposer, 0)
                }

                composable(
                    route = HomeDealsDestinations.ProductDetails.routeWithPathArguments("homeDeals/productDetails", "productId"),
                    arguments = listOf(
                        navArgument("productId") { type = NavType.StringType },
                    ),
                ) {
                    ProductDetailsComposable(navigationRouter).invoke(this, it, currentComposer, 0)
                }
            }
            // The restricted deals flow starts from the deals home once the age is verified.
            addRestrictedDealsNavigation(navigationRouter)
            // Both calls run on the outer builder, outside the "homeDeals" block, so their routes
            // sit beside that graph rather than inside it.
            addAgeVerificationNavigation(navigationRouter)
        }
    }

    override val defaultStartEvent: ExternalEvent
        get() = DealsStart.StartDealsHome

    /**
     * StartDealsHome is compared by equality, while OnDealSelected is matched by type. Any
     * selected deal therefore maps to DealDetails whatever its id, and every other event gives
     * null.
     */
    override fun getDestination(externalEvent: ExternalEvent): NavigationDestination? = when {
        externalEvent == DealsStart.StartDealsHome -> HomeDealsDestinations.Deals
        externalEvent is DealsHomeExternalEvent.OnDealSelected -> HomeDealsDestinations.DealDetails
        else -> null
    }
}

/*
 * Destinations of the home deals flow. All of them share the homeDeals route, and each name adds
 * its own segment after it.
 */
package com.caltano.platform.feature.deals.compose.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

public sealed class HomeDealsDestinations(override val name: String) : NavigationDestination {
    override val route: String
        get() = "homeDeals"

    public data object DealDetails : HomeDealsDestinations("homeDeals/dealDetails")

    public data object Deals : HomeDealsDestinations("homeDeals/deals")

    public data object ProductDetails : HomeDealsDestinations("homeDeals/productDetails")
}

package com.caltano.platform.feature.deals.compose.navigation

import com.caltano.platform.framework.ui.navigation.NavigationDestination

/**
 * All subclasses report the route "restrictedDeals"; names such as "restrictedDeals/deals"
 * distinguish them within it.
 */
public sealed class RestrictedDealsDestinations(override val name: String) : NavigationDestination {
    override val route: String
        get() = "restrictedDeals"

    /**
     * Equal to any instance of this class regardless of name, yet never to the home DealDetails, a
     * separate class.
     */
    public data object DealDetails : RestrictedDealsDestinations("restrictedDeals/dealDetails")

    /**
     * equals looks at class only, so this never equals HomeDealsDestinations.Deals although toString
     * gives the same text.
     */
    public data object Deals : RestrictedDealsDestinations("restrictedDeals/deals")
}

/*
 * Defines the home-deals deal-details destination as one shared instance, whose name is the parent
 * route, a slash and its own segment.
 */
package com.caltano.platform.feature.deals.compose.navigation;

import org.jetbrains.annotations.NotNull;

public final class HomeDealsDestinations$DealDetails extends HomeDealsDestinations {

    @NotNull
    public static final HomeDealsDestinations$DealDetails dealDetails = new HomeDealsDestinations$DealDetails("homeDeals/dealDetails");

    public HomeDealsDestinations$DealDetails(String str) {
        super(str);
    }

    public boolean equals(Object obj) {
        // Equality is by class alone, so any two instances match even when built with different
        // names.
        return this == obj || (obj instanceof HomeDealsDestinations$DealDetails);
    }

    public int hashCode() {
        return 137820310;
    }

    @NotNull
    public String toString() {
        return "DealDetails";
    }
}

/*
 * Defines the home-deals deals destination as one shared instance, named with the parent route
 * followed by a slash and its own segment.
 */
package com.caltano.platform.feature.deals.compose.navigation;

import org.jetbrains.annotations.NotNull;

public final class HomeDealsDestinations$Deals extends HomeDealsDestinations {

    @NotNull
    public static final HomeDealsDestinations$Deals deals = new HomeDealsDestinations$Deals("homeDeals/deals");

    public HomeDealsDestinations$Deals(String str) {
        super(str);
    }

    public boolean equals(Object obj) {
        // The name is ignored here, so an instance built with another string still compares equal.
        return this == obj || (obj instanceof HomeDealsDestinations$Deals);
    }

    public int hashCode() {
        return -223980057;
    }

    @NotNull
    public String toString() {
        return "Deals";
    }
}

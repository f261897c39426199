/*
 * Defines the restricted-deals deals destination as one shared instance, named with the parent
 * route followed by a slash and its own segment.
 */
package com.caltano.platform.feature.deals.compose.navigation;

import org.jetbrains.annotations.NotNull;

public final class RestrictedDealsDestinations$Deals extends RestrictedDealsDestinations {

    @NotNull
    public static final RestrictedDealsDestinations$Deals deals = new RestrictedDealsDestinations$Deals("restrictedDeals/deals");

    public RestrictedDealsDestinations$Deals(String str) {
        super(str);
    }

    public boolean equals(Object obj) {
        // The name is ignored here, so an instance built with another string still compares equal.
        return this == obj || (obj instanceof RestrictedDealsDestinations$Deals);
    }

    public int hashCode() {
        return 90747435;
    }

    @NotNull
    public String toString() {
        return "Deals";
    }
}

/*
 * Defines the restricted-deals deal-details destination as one shared instance, whose name is the
 * parent route, a slash and its own segment.
 */
package com.caltano.platform.feature.deals.compose.navigation;

import org.jetbrains.annotations.NotNull;

public final class RestrictedDealsDestinations$DealDetails extends RestrictedDealsDestinations {

    @NotNull
    public static final RestrictedDealsDestinations$DealDetails dealDetails = new RestrictedDealsDestinations$DealDetails("restrictedDeals/dealDetails");

    public RestrictedDealsDestinations$DealDetails(String str) {
        super(str);
    }

    public boolean equals(Object obj) {
        // Equality is by class alone, so any two instances match even when built with different
        // names, and the fixed hash keeps them consistent.
        return this == obj || (obj instanceof RestrictedDealsDestinations$DealDetails);
    }

    public int hashCode() {
        return 1273762266;
    }

    @NotNull
    public String toString() {
        return "DealDetails";
    }
}

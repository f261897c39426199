/*
 * Defines the home-deals product-details destination as one shared instance, whose name is the
 * parent route, a slash and its own segment.
 */
package com.caltano.platform.feature.deals.compose.navigation;

import org.jetbrains.annotations.NotNull;

public final class HomeDealsDestinations$ProductDetails extends HomeDealsDestinations {

    @NotNull
    public static final HomeDealsDestinations$ProductDetails productDetails = new HomeDealsDestinations$ProductDetails("homeDeals/productDetails");

    public HomeDealsDestinations$ProductDetails(String str) {
        super(str);
    }

    public boolean equals(Object obj) {
        // Equality is by class alone, so any two instances match even when built with different
        // names.
        return this == obj || (obj instanceof HomeDealsDestinations$ProductDetails);
    }

    public int hashCode() {
        return 28330483;
    }

    @NotNull
    public String toString() {
        return "ProductDetails";
    }
}

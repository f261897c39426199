/*
 * Carries the two inputs for the store search result model: whether to search around the user's
 * location and which fulfillment method applies. Equality, hashing and toString cover both fields,
 * so two argument objects with the same values act as one key.
 */
package com.caltano.platform.feature.priretix.presentation.storesearch;

import com.caltano.platform.framework.mvi.Arguments;
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod;

import org.jetbrains.annotations.NotNull;

public final class FulfillmentStoreSearchResultArguments implements Arguments {

    /** Indicates if we should search user location  */
    public final boolean searchUserLocation;

    /**
     * This may be null; hashCode and equals both handle that case.
     */
    public final FulfillmentMethod fulfillmentMethod;


    public FulfillmentStoreSearchResultArguments(boolean searchUserLocation, FulfillmentMethod fulfillmentMethod) {
        this.searchUserLocation = searchUserLocation;
        this.fulfillmentMethod = fulfillmentMethod;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FulfillmentStoreSearchResultArguments)) {
            return false;
        }
        FulfillmentStoreSearchResultArguments fulfillmentStoreSearchResultArguments = (FulfillmentStoreSearchResultArguments) obj;
        if (this.searchUserLocation != fulfillmentStoreSearchResultArguments.searchUserLocation) {
            return false;
        }
        // The method is compared with ==, which matches only the same instance, and null equals
        // null.
        return this.fulfillmentMethod == fulfillmentStoreSearchResultArguments.fulfillmentMethod;
    }

    @Override
    public final int hashCode() {
        int i;
        // Hashing follows 31 times the flag hash plus the method hash. For example, a true flag
        // gives Boolean.hashCode 1231, and 1231 * 31 = 38161.
        int hashCode = Boolean.hashCode(this.searchUserLocation) * 31;
        FulfillmentMethod fulfillmentMethod = this.fulfillmentMethod;
        if (fulfillmentMethod == null) {
            // A null method adds 0, so true with null hashes to 38161.
            i = 0;
        } else {
            i = fulfillmentMethod.hashCode();
        }
        return hashCode + i;
    }

    @Override
    @NotNull
    public final String toString() {
        return "FulfillmentStoreSearchResultArguments(searchUserLocation=" + this.searchUserLocation + ", fulfillmentMethod=" + this.fulfillmentMethod + ")";
    }
}

package com.caltano.platform.feature.priretix.presentation.storesearch;

import com.caltano.platform.framework.mvi.Arguments;
import com.caltano.platform.ui.priretix.presentation.api.model.FulfillmentMethod;

import org.jetbrains.annotations.NotNull;

/**
 * Carries the inputs for the store search screen: whether to search the user's location, the
 * fulfillment method, and whether to show the flyers button. All three fields take part in equals,
 * hashCode and toString.
 */
public final class FulfillmentStoreSearchScreenArguments implements Arguments {

    /** Indicates if we should search user location  */
    public final boolean searchUserLocation;

    public final FulfillmentMethod fulfillmentMethod;

    public final boolean showFlyersButton;

    /**
     * The parameter order differs from the field order, since the method comes first. Callers must
     * pass arguments in this order, because the two booleans could be swapped without any compile
     * error.
     */
    public FulfillmentStoreSearchScreenArguments(FulfillmentMethod fulfillmentMethod, boolean searchUserLocation, boolean showFlyersButton) {
        this.searchUserLocation = searchUserLocation;
        this.fulfillmentMethod = fulfillmentMethod;
        this.showFlyersButton = showFlyersButton;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FulfillmentStoreSearchScreenArguments)) {
            return false;
        }
        FulfillmentStoreSearchScreenArguments fulfillmentStoreSearchScreenArguments = (FulfillmentStoreSearchScreenArguments) obj;
        if (this.searchUserLocation != fulfillmentStoreSearchScreenArguments.searchUserLocation) {
            return false;
        }
        // The method is compared by reference with ==, and two nulls count as equal.
        if (this.fulfillmentMethod != fulfillmentStoreSearchScreenArguments.fulfillmentMethod) {
            return false;
        }
        if (this.showFlyersButton == fulfillmentStoreSearchScreenArguments.showFlyersButton) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int hashCode = Boolean.hashCode(this.searchUserLocation) * 31;
        FulfillmentMethod fulfillmentMethod = this.fulfillmentMethod;
        if (fulfillmentMethod == null) {
            i = 0;
        } else {
            i = fulfillmentMethod.hashCode();
        }
        // Hashing folds the fields in the order flag, method, button. For example, true, null and
        // false give (1231 * 31 + 0) * 31 + 1237 = 1184228.
        return Boolean.hashCode(this.showFlyersButton) + ((hashCode + i) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
        return "FulfillmentStoreSearchScreenArguments(searchUserLocation=" + this.searchUserLocation + ", fulfillmentMethod=" + this.fulfillmentMethod + ", showFlyersButton=" + this.showFlyersButton + ")";
    }
}

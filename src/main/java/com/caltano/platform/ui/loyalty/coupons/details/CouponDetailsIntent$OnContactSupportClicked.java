/*
 * Marker CouponDetailsIntent named for a contact support click; it holds no state and is exposed
 * as INSTANCE.
 */
package com.caltano.platform.ui.loyalty.coupons.details;

import org.jetbrains.annotations.NotNull;

public final class CouponDetailsIntent$OnContactSupportClicked extends CouponDetailsIntent {
    public static final CouponDetailsIntent$OnContactSupportClicked INSTANCE = new CouponDetailsIntent$OnContactSupportClicked();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CouponDetailsIntent$OnContactSupportClicked)) return false;
        // Any object of this exact type compares equal, since there is nothing else to compare.
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash, so equal objects always hash the same.
        return -1277872364;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnContactSupportClicked";
    }
}

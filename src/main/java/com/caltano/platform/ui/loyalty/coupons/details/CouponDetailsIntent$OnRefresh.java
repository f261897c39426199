/*
 * Data-less CouponDetailsIntent named for a refresh request, reused through INSTANCE.
 */
package com.caltano.platform.ui.loyalty.coupons.details;

import org.jetbrains.annotations.NotNull;

public final class CouponDetailsIntent$OnRefresh extends CouponDetailsIntent {
    public static final CouponDetailsIntent$OnRefresh INSTANCE = new CouponDetailsIntent$OnRefresh();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CouponDetailsIntent$OnRefresh)) return false;
        // Every instance equals every other, since only the type is checked.
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash agrees with that equality.
        return -840726185;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnRefresh";
    }
}

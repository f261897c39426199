/*
 * Marker CouponDetailsIntent named for a scan button click, holding no fields and shared as
 * INSTANCE.
 */
package com.caltano.platform.ui.loyalty.coupons.details;

import org.jetbrains.annotations.NotNull;

public final class CouponDetailsIntent$OnScanButtonClicked extends CouponDetailsIntent {
    public static final CouponDetailsIntent$OnScanButtonClicked INSTANCE = new CouponDetailsIntent$OnScanButtonClicked();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CouponDetailsIntent$OnScanButtonClicked)) return false;
        // Only the runtime type matters here, so separately created instances still equal
        // INSTANCE.
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant hash matches the type-only equals.
        return -223048556;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnScanButtonClicked";
    }
}

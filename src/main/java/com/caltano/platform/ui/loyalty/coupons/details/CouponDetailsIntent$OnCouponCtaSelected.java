/*
 * CouponDetailsIntent without fields, named for selecting the coupon call to action, and shared
 * through INSTANCE.
 */
package com.caltano.platform.ui.loyalty.coupons.details;

import org.jetbrains.annotations.NotNull;

public final class CouponDetailsIntent$OnCouponCtaSelected extends CouponDetailsIntent {
    public static final CouponDetailsIntent$OnCouponCtaSelected INSTANCE = new CouponDetailsIntent$OnCouponCtaSelected();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CouponDetailsIntent$OnCouponCtaSelected)) return false;
        // All instances are equal, because only the runtime type is checked.
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashing consistent with that equality.
        return 1896951873;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnCouponCtaSelected";
    }
}

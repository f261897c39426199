/*
 * Data-less CouponDetailsIntent named for dismissing the coupon clipped dialog, reused through
 * INSTANCE.
 */
package com.caltano.platform.ui.loyalty.coupons.details;

import org.jetbrains.annotations.NotNull;

public final class CouponDetailsIntent$OnCouponClippedDialogDismissed extends CouponDetailsIntent {
    public static final CouponDetailsIntent$OnCouponClippedDialogDismissed INSTANCE = new CouponDetailsIntent$OnCouponClippedDialogDismissed();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CouponDetailsIntent$OnCouponClippedDialogDismissed)) return false;
        // The type check alone decides equality, so every instance of this class equals INSTANCE.
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is constant, in line with the type-only equals above.
        return -182542004;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnCouponClippedDialogDismissed";
    }
}

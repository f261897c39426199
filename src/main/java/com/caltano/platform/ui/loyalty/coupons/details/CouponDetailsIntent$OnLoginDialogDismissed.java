/*
 * CouponDetailsIntent with no payload, named for dismissing the login dialog, available as
 * INSTANCE.
 */
package com.caltano.platform.ui.loyalty.coupons.details;

import org.jetbrains.annotations.NotNull;

public final class CouponDetailsIntent$OnLoginDialogDismissed extends CouponDetailsIntent {
    public static final CouponDetailsIntent$OnLoginDialogDismissed INSTANCE = new CouponDetailsIntent$OnLoginDialogDismissed();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CouponDetailsIntent$OnLoginDialogDismissed)) return false;
        // Equality rests on the type check alone, so any two instances compare equal.
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals.
        return 1622095004;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnLoginDialogDismissed";
    }
}

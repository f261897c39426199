/*
 * Payload-free CouponDetailsIntent named for the sign-up action in a dialog, reused through
 * INSTANCE.
 */
package com.caltano.platform.ui.loyalty.coupons.details;

import org.jetbrains.annotations.NotNull;

public final class CouponDetailsIntent$OnSignUpDialogActionClicked extends CouponDetailsIntent {
    public static final CouponDetailsIntent$OnSignUpDialogActionClicked INSTANCE = new CouponDetailsIntent$OnSignUpDialogActionClicked();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CouponDetailsIntent$OnSignUpDialogActionClicked)) return false;
        // Any object of this type equals any other, because there are no fields to compare.
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash never varies, which keeps it consistent with equals.
        return 1812289485;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnSignUpDialogActionClicked";
    }
}

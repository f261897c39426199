/*
 * CouponDetailsIntent without data, named for the sign-in action in a dialog, exposed through the
 * INSTANCE singleton.
 */
package com.caltano.platform.ui.loyalty.coupons.details;

import org.jetbrains.annotations.NotNull;

public final class CouponDetailsIntent$OnSignInDialogActionClicked extends CouponDetailsIntent {
    public static final CouponDetailsIntent$OnSignInDialogActionClicked INSTANCE = new CouponDetailsIntent$OnSignInDialogActionClicked();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CouponDetailsIntent$OnSignInDialogActionClicked)) return false;
        // Equality is decided by type alone, so all instances of this class are interchangeable.
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal instances hashing alike.
        return 93726979;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnSignInDialogActionClicked";
    }
}

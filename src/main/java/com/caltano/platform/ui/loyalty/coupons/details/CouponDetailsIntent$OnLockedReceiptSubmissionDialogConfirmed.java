/*
 * Marker CouponDetailsIntent named for confirming the locked receipt submission dialog; it carries
 * no data and is reused as INSTANCE.
 */
package com.caltano.platform.ui.loyalty.coupons.details;

import org.jetbrains.annotations.NotNull;

public final class CouponDetailsIntent$OnLockedReceiptSubmissionDialogConfirmed extends CouponDetailsIntent {
    public static final CouponDetailsIntent$OnLockedReceiptSubmissionDialogConfirmed INSTANCE = new CouponDetailsIntent$OnLockedReceiptSubmissionDialogConfirmed();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CouponDetailsIntent$OnLockedReceiptSubmissionDialogConfirmed)) return false;
        // Passing the instanceof check is enough for equality, so any instance matches INSTANCE.
        return true;
    }

    @Override
    public final int hashCode() {
        // Returns a constant hash, so hashing agrees with the type-only equals.
        return 617412577;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnLockedReceiptSubmissionDialogConfirmed";
    }
}

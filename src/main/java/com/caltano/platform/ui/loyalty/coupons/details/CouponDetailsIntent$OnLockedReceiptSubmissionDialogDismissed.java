/*
 * Field-free CouponDetailsIntent named for dismissing the locked receipt submission dialog, shared
 * through the INSTANCE singleton.
 */
package com.caltano.platform.ui.loyalty.coupons.details;

import org.jetbrains.annotations.NotNull;

public final class CouponDetailsIntent$OnLockedReceiptSubmissionDialogDismissed extends CouponDetailsIntent {
    public static final CouponDetailsIntent$OnLockedReceiptSubmissionDialogDismissed INSTANCE = new CouponDetailsIntent$OnLockedReceiptSubmissionDialogDismissed();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CouponDetailsIntent$OnLockedReceiptSubmissionDialogDismissed)) return false;
        // With no fields, equality depends only on the type, so every instance here is equal.
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is constant, matching that type-only equality.
        return 1580988715;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnLockedReceiptSubmissionDialogDismissed";
    }
}

/*
 * Field-free CouponDetailsIntent named for a terms and conditions link click, shared as the
 * INSTANCE singleton.
 */
package com.caltano.platform.ui.loyalty.coupons.details;

import org.jetbrains.annotations.NotNull;

public final class CouponDetailsIntent$OnTermsAndConditionsLinkClicked extends CouponDetailsIntent {
    public static final CouponDetailsIntent$OnTermsAndConditionsLinkClicked INSTANCE = new CouponDetailsIntent$OnTermsAndConditionsLinkClicked();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CouponDetailsIntent$OnTermsAndConditionsLinkClicked)) return false;
        // Passing the type check is all equality needs, so every instance of this class equals
        // INSTANCE.
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashing in line with that type-only equality.
        return -1579647;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnTermsAndConditionsLinkClicked";
    }
}

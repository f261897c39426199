/*
 * Field-free CouponDetailsIntent named for a category button click, shared as the INSTANCE
 * singleton.
 */
package com.caltano.platform.ui.loyalty.coupons.details;

import org.jetbrains.annotations.NotNull;

public final class CouponDetailsIntent$OnCategoryButtonClicked extends CouponDetailsIntent {
    public static final CouponDetailsIntent$OnCategoryButtonClicked INSTANCE = new CouponDetailsIntent$OnCategoryButtonClicked();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CouponDetailsIntent$OnCategoryButtonClicked)) return false;
        // Equality needs only a matching type: a separately constructed object is still equal to
        // INSTANCE.
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash matches that type-only equality.
        return 801100211;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnCategoryButtonClicked";
    }
}

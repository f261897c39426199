/*
 * CouponDetailsIntent that carries no data, named for a cash back alert click and reused through
 * INSTANCE.
 */
package com.caltano.platform.ui.loyalty.coupons.details;

import org.jetbrains.annotations.NotNull;

public final class CouponDetailsIntent$OnCashBackAlertClicked extends CouponDetailsIntent {
    public static final CouponDetailsIntent$OnCashBackAlertClicked INSTANCE = new CouponDetailsIntent$OnCashBackAlertClicked();

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CouponDetailsIntent$OnCashBackAlertClicked)) return false;
        // Any instance of this class counts as equal, not only INSTANCE, because the type has no
        // fields to compare.
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with the all-equal rule in equals.
        return -1920450039;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnCashBackAlertClicked";
    }
}

/*
 * A singleton intent for the empty-state button on the coupons-and-rebates screen; it implements
 * Intent directly instead of extending a screen intent base.
 */
package com.caltano.platform.ui.loyalty.coupons;

import com.caltano.platform.framework.mvi.Intent;

import org.jetbrains.annotations.NotNull;

public final class CouponsAndRebatesListScreenIntent$OnEmptyStateButtonClicked implements Intent {
    public static final CouponsAndRebatesListScreenIntent$OnEmptyStateButtonClicked INSTANCE = new CouponsAndRebatesListScreenIntent$OnEmptyStateButtonClicked();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every instance of this final, field-less type counts as equal, so a new object still
        // matches INSTANCE.
        if (!(obj instanceof CouponsAndRebatesListScreenIntent$OnEmptyStateButtonClicked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash, consistent with that equality.
        return 2092997485;
    }

    @Override
    @NotNull
    public final String toString() {
        return "OnEmptyStateButtonClicked";
    }
}

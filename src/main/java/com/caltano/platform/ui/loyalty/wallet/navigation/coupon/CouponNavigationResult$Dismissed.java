/*
 * A dismissal result for the coupon flow that implements the navigation result interface directly,
 * with no shared parent class, and is reached through one static instance.
 */
package com.caltano.platform.ui.loyalty.wallet.navigation.coupon;

import com.caltano.platform.framework.ui.navigation.NavigationRouterResult;

import org.jetbrains.annotations.NotNull;

public final class CouponNavigationResult$Dismissed implements NavigationRouterResult {
    public static final CouponNavigationResult$Dismissed dismissed;

    static {
        CouponNavigationResult$Dismissed couponNavigationResult$Dismissed = new CouponNavigationResult$Dismissed();
        dismissed = couponNavigationResult$Dismissed;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Any object of this class counts as equal, so a separately constructed instance still
        // matches the shared one.
        return !(object instanceof CouponNavigationResult$Dismissed) ? false : true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash stays consistent with this type-based equality.
        return -642301197;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Dismissed";
    }
}

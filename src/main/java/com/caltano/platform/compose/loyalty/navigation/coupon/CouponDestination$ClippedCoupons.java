/*
 * Defines the clipped coupons destination as a shared instance named coupon/clippedCoupons, under
 * the base class's coupon route.
 */
package com.caltano.platform.compose.loyalty.navigation.coupon;

import org.jetbrains.annotations.NotNull;

public final class CouponDestination$ClippedCoupons extends CouponDestination {
    public static final CouponDestination$ClippedCoupons INSTANCE = new CouponDestination$ClippedCoupons("coupon/clippedCoupons");

    public CouponDestination$ClippedCoupons(String s) {
        super(s);
    }

    /**
     * Any instance equals any other whatever its name, and the fixed hash below agrees.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CouponDestination$ClippedCoupons;
    }

    @Override
    public final int hashCode() {
        return -101283834;
    }

    @Override
    @NotNull
    public final String toString() {
        return "ClippedCoupons";
    }
}

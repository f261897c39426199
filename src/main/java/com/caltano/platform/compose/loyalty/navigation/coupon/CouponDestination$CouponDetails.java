/*
 * Defines the coupon details destination as a shared instance named coupon/couponDetails, under
 * the coupon route from its base class.
 */
package com.caltano.platform.compose.loyalty.navigation.coupon;

import org.jetbrains.annotations.NotNull;

public final class CouponDestination$CouponDetails extends CouponDestination {
    public static final CouponDestination$CouponDetails INSTANCE = new CouponDestination$CouponDetails("coupon/couponDetails");

    public CouponDestination$CouponDetails(String s) {
        super(s);
    }

    /**
     * Instances compare equal by type alone, whatever name they hold. hashCode returns a matching
     * constant.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CouponDestination$CouponDetails;
    }

    @Override
    public final int hashCode() {
        return 202297476;
    }

    @Override
    @NotNull
    public final String toString() {
        return "CouponDetails";
    }
}

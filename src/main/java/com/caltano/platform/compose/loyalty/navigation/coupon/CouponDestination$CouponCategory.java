/*
 * Defines the coupon category destination as a shared instance named coupon/couponCategory, using
 * the coupon route from its base class.
 */
package com.caltano.platform.compose.loyalty.navigation.coupon;

import org.jetbrains.annotations.NotNull;

public final class CouponDestination$CouponCategory extends CouponDestination {
    public static final CouponDestination$CouponCategory INSTANCE = new CouponDestination$CouponCategory("coupon/couponCategory");

    public CouponDestination$CouponCategory(String s) {
        super(s);
    }

    /**
     * Equality checks type only, ignoring the name. The constant hash keeps equal instances
     * hashing alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CouponDestination$CouponCategory;
    }

    @Override
    public final int hashCode() {
        return 982034172;
    }

    @Override
    @NotNull
    public final String toString() {
        return "CouponCategory";
    }
}

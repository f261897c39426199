/*
 * Defines the redeemed coupons destination as a shared instance named coupon/redeemedCoupons,
 * under the base class's coupon route.
 */
package com.caltano.platform.compose.loyalty.navigation.coupon;

import org.jetbrains.annotations.NotNull;

public final class CouponDestination$RedeemedCoupons extends CouponDestination {
    public static final CouponDestination$RedeemedCoupons INSTANCE = new CouponDestination$RedeemedCoupons("coupon/redeemedCoupons");

    public CouponDestination$RedeemedCoupons(String s) {
        super(s);
    }

    /**
     * Equality depends only on type, not on the name. The constant returned by hashCode stays
     * consistent with that.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CouponDestination$RedeemedCoupons;
    }

    @Override
    public final int hashCode() {
        return 1907273882;
    }

    @Override
    @NotNull
    public final String toString() {
        return "RedeemedCoupons";
    }
}

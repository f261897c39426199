/*
 * Defines the cashback details destination as a shared instance named coupon/cashbackDetails,
 * under the coupon route from its base class.
 */
package com.caltano.platform.compose.loyalty.navigation.coupon;

import org.jetbrains.annotations.NotNull;

public final class CouponDestination$CashbackDetails extends CouponDestination {
    public static final CouponDestination$CashbackDetails INSTANCE = new CouponDestination$CashbackDetails("coupon/cashbackDetails");

    public CouponDestination$CashbackDetails(String s) {
        super(s);
    }

    /**
     * Equality is by type alone, so the name is ignored. hashCode returns a constant that stays
     * consistent with this.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CouponDestination$CashbackDetails;
    }

    @Override
    public final int hashCode() {
        return 1465867664;
    }

    @Override
    @NotNull
    public final String toString() {
        return "CashbackDetails";
    }
}

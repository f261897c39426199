/*
 * Coupons paired with a score per id, and a score may be null.
 */
package com.caltano.platform.domain.loyalty.models.coupons

import java.util.ArrayList
import java.util.LinkedHashMap

public class CouponSearchResults(
    public val coupons: ArrayList<Coupon>,
    public val scoreByID: LinkedHashMap<String, Float?>
) {
    /**
     * The coupon lists must match in order, but the maps compare as maps, so the same entries in a
     * different insertion order are still equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CouponSearchResults &&
            this.coupons == other.coupons &&
            this.scoreByID == other.scoreByID
    }

    override fun hashCode(): Int {
        var result = coupons.hashCode()
        result = 31 * result + scoreByID.hashCode()
        return result
    }

    override fun toString(): String {
        return "CouponSearchResults(coupons=$coupons, scoreByID=$scoreByID)"
    }
}

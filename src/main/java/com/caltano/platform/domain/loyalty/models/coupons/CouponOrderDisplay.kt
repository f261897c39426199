/*
 * An ordering option compared on both id and label, so the same id with a different label counts
 * as unequal.
 */
package com.caltano.platform.domain.loyalty.models.coupons

public class CouponOrderDisplay(public val id: String, public val displayName: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CouponOrderDisplay) return false

        if (id != other.id) return false
        if (displayName != other.displayName) return false

        return true
    }

    /**
     * For id "a" (hash 97) and label "b" (hash 98), this gives 31 * 97 + 98 = 3105.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + displayName.hashCode()
        return result
    }

    override fun toString(): String {
        return "CouponOrderDisplay(id=$id, displayName=$displayName)"
    }
}

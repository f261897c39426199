/*
 * A coupon list with its current ordering option, which may be null, and the options it can switch
 * to. equals and hashCode use only these three properties, not the derived category id list.
 */
package com.caltano.platform.domain.loyalty.models.coupons

/**
 * couponCategoryIdMapped is rebuilt on every read and skips categories whose id is null. For
 * example, coupons with categories [A, B] and [B, null id] give [A, B, B].
 */
public class CouponListInfo(
    public val coupons: List<Coupon>,
    public val currentOrder: CouponOrderDisplay?,
    public val availableOrders: List<CouponOrderDisplay>,
) {
    /**
     * The category ids of every coupon, in coupon order; a coupon in several categories adds each.
     */
    public val couponCategoryIdMapped: List<String>
        get() = coupons.flatMap { coupon -> coupon.categories.mapNotNull { it.id } }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CouponListInfo) return false

        if (coupons != other.coupons) return false
        if (currentOrder != other.currentOrder) return false
        if (availableOrders != other.availableOrders) return false

        return true
    }

    override fun hashCode(): Int {
        var result = coupons.hashCode()
        result = 31 * result + (currentOrder?.hashCode() ?: 0)
        result = 31 * result + availableOrders.hashCode()
        return result
    }

    override fun toString(): String {
        return "CouponListInfo(coupons=$coupons, currentOrder=$currentOrder, availableOrders=$availableOrders)"
    }
}

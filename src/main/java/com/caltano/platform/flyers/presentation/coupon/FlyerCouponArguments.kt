/*
 * Holds the page index, flyer, store and optional coupon ids that the flyer coupon screen is
 * opened with, and overrides hashing and text output over those same four fields.
 */
package com.caltano.platform.flyers.presentation.coupon

import com.caltano.platform.framework.mvi.Arguments

data class FlyerCouponArguments(
    val pageIndex: Int,
    val flyerId: String,
    val storeId: String,
    val couponId: String?,
) : Arguments {

    // Hashed and printed in flyerId, storeId, pageIndex, couponId order.
    override fun hashCode(): Int {
        var result = flyerId.hashCode()
        result = result * 31 + storeId.hashCode()
        result = result * 31 + pageIndex
        // A null couponId contributes 0 at this last step.
        return result * 31 + (couponId?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "FlyerCouponArguments(flyerId=$flyerId, storeId=$storeId, pageIndex=$pageIndex, couponId=$couponId)"
}

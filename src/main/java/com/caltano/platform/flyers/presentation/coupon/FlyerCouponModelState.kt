/*
 * Holds the coupon screen's state: the flyer and store it belongs to, coupon ids with a per-id
 * coupon state map, one selected coupon, clip loading and error flags, and whether view-all shows.
 */
package com.caltano.platform.flyers.presentation.coupon

import com.caltano.platform.domain.loyalty.models.coupons.Coupon
import com.caltano.platform.domain.loyalty.models.coupons.CouponState
import com.caltano.platform.framework.config.LoyaltyConfiguration
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

public data class FlyerCouponModelState(
    public override val commonState: CommonState,
    val flyerId: String,
    val storeId: String,
    val flyerType: String?,
    val pageNumber: Int,
    val loyaltyConfig: LoyaltyConfiguration,
    val couponIds: List<String>,
    val coupon: Coupon?,
    val couponsStateById: Map<String, CouponState>,
    val claimingLoadingCoupon: Boolean,
    val claimingErrorCoupon: Boolean,
    val showViewAllButton: Boolean,
) : StateCommon {

    /**
     * Replaces only commonState and returns the copy typed as Any, so code that sees only
     * StateCommon can swap it.
     */
    override fun copyCommon(commonState: CommonState): Any = copy(commonState = commonState)
}

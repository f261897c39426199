/*
 * Supplies the coupon screen's starting state, filling every field with a fixed default except the
 * loyalty configuration, which comes from the constructor.
 */
package com.caltano.platform.flyers.presentation.coupon

import com.caltano.platform.framework.config.LoyaltyConfiguration
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory

class FlyerCouponModelStateFactory(
    private val loyaltyConfig: LoyaltyConfiguration,
) : ModelStateFactory<FlyerCouponModelState> {
    /**
     * Each call builds a new instance with page 1, no flyer type, no coupon, empty id list and
     * state map, and all three flags false.
     */
    override fun initialModelState(): FlyerCouponModelState = FlyerCouponModelState(
        commonState = CommonState(),
        flyerId = "",
        storeId = "",
        flyerType = null,
        pageNumber = 1,
        loyaltyConfig = loyaltyConfig,
        couponIds = emptyList(),
        coupon = null,
        couponsStateById = emptyMap(),
        claimingLoadingCoupon = false,
        claimingErrorCoupon = false,
        showViewAllButton = false,
    )
}

package com.caltano.platform.feature.loyalty.coupons

import com.caltano.platform.framework.mvi.ExternalEvent

/**
 * One subclass per coupon-area screen. Being sealed, an exhaustive `when` over this type must list
 * every subtype, so adding a screen here forces each such handler to cover it.
 */
sealed class CouponNavigationStartEvent : ExternalEvent {
    /**
     * Start the Redeemed coupons screen.
     */
    data object StartRedeemedCoupons : CouponNavigationStartEvent()

    /**
     * Start the Clipped coupons screen.
     */
    data object StartClippedCoupons : CouponNavigationStartEvent()

    /**
     * Start the Category Menu screen of the coupons.
     */
    data object StartCategoryMenu : CouponNavigationStartEvent()

    /**
     * Start the coupons Category List screen.
     *
     * @param categoryId The category unique ID.
     * @param overrideHideEmptyCategory If the category is shown even when it is empty.
     */
    data class StartCouponCategory(
        val categoryId: String?,
        val overrideHideEmptyCategory: Boolean,
    ) : CouponNavigationStartEvent()

    /**
     * Start the coupons details screen.
     *
     * @param couponId The coupon unique ID.
     * @param screenAttributes The attributes to be attached with the coupon screen.
     * @param storeLocatorEnabled If the store locator is enabled.
     */
    data class StartCouponDetails(
        val couponId: String,
        val screenAttributes: Map<String, Any> = mapOf(),
        val storeLocatorEnabled: Boolean = true
    ) : CouponNavigationStartEvent()

    /**
     * Start the rebate details screen.
     *
     * @param rebateId The rebate ID.
     * @param screenAttributes The attributes to be attached with the rebate screen.
     * @param storeLocatorEnabled If the store locator is enabled.
     */
    data class StartRebateDetails(
        val rebateId: String,
        val screenAttributes: Map<String, Any> = mapOf(),
        val storeLocatorEnabled: Boolean = true
    ) : CouponNavigationStartEvent()
}

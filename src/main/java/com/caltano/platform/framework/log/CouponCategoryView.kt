package com.caltano.platform.framework.log

/**
 * Event data always holds just categoryId, whether or not briveTecPageId is set.
 */
public data class CouponCategoryView(
    val categoryId: String,
    val briveTecPageId: String? = null,
) : AnalyticsEvent(
    "coupon_category_view",
    mutableMapOf("categoryId" to categoryId)
)

package com.caltano.platform.framework.log

data class CouponDetailsShare(
    val couponId: String,
    val briveTecPageId: String?,
) : AnalyticsEvent(
    "coupon_details_share",
    mutableMapOf("couponId" to couponId).apply {
        // Sent only when the coupon was opened from a landing page, as CouponDetailsView does.
        if (briveTecPageId != null) put("briveTecPageId", briveTecPageId)
    }
)

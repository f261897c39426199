package com.caltano.platform.framework.log

public data class CouponClipAttempt(
    val couponId: String,
    val briveTecPageId: String? = null,
) : AnalyticsEvent(
    "coupon_clip_attempt",
    mapOf("couponId" to couponId).let {
        val mutableMap = it.toMutableMap()
        mutableMap["couponId"] = couponId
        /**
         * briveTecPageId is included only when non-null; otherwise clip attempts carry
         * couponId alone.
         */
        if (briveTecPageId != null) {
            mutableMap["briveTecPageId"] = briveTecPageId
        }
        mutableMap
    }
)

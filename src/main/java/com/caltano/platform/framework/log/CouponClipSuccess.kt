package com.caltano.platform.framework.log

public data class CouponClipSuccess(
    val couponId: String,
    val briveTecPageId: String? = null,
) : AnalyticsEvent(
    name = "coupon_clip_success",
    data = mapOf("couponId" to couponId).let {
        val mutableMap = it.toMutableMap()
        mutableMap["couponId"] = couponId
        /**
         * Without a brand landing page, the success event carries couponId alone.
         */
        if (briveTecPageId != null) {
            mutableMap["briveTecPageId"] = briveTecPageId
        }
        mutableMap
    }
)

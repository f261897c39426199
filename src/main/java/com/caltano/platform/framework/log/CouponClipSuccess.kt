/*
 * Builds the "coupon_clip_success" event; couponId is always sent, and briveTecPageId is added
 * only when it is non-null.
 */
package com.caltano.platform.framework.log

public data class CouponClipSuccess(
    val couponId: String,
    val briveTecPageId: String? = null,
) : AnalyticsEvent(
    "coupon_clip_success",
    mapOf("couponId" to couponId).let {
        val mutableMap = it.toMutableMap()
        mutableMap["couponId"] = couponId
        if (briveTecPageId != null) {
            mutableMap["briveTecPageId"] = briveTecPageId
        }
        mutableMap
    }
)

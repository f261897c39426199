/*
 * Builds the "coupon_clip_failure" event from a starting map of couponId and errorReason, then
 * adds the optional page id.
 */
package com.caltano.platform.framework.log

public data class CouponClipFailure(
    val couponId: String,
    val errorReason: String,
    val briveTecPageId: String? = null,
    val errorSource: String? = null,
    val errorMessage: String? = null,
) : AnalyticsEvent(
    "coupon_clip_failure",
    mapOf(
        "couponId" to couponId,
        "errorReason" to errorReason,
    ).let {
        /**
         * The read-only starting map is copied so that optional keys can be added; the next two
         * assignments store the values it already holds.
         */
        val mutableMap = it.toMutableMap()
        mutableMap["couponId"] = couponId
        mutableMap["errorReason"] = errorReason
        /**
         * couponId and errorReason are always sent; briveTecPageId is added only when
         * non-null.
         */
        if (briveTecPageId != null) {
            mutableMap["briveTecPageId"] = briveTecPageId
        }
        mutableMap
    }
)

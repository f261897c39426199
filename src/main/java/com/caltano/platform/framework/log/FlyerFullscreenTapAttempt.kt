/*
 * Builds the "flyer_fullscreen_tap_attempt" analytics event; flyerId and flyerPage are always
 * present, and the other parameters only when non-null.
 */
package com.caltano.platform.framework.log

public data class FlyerFullscreenTapAttempt(
    public val flyerId: String,
    public val flyerPage: String,
    public val couponId: String?,
    public val productId: String?,
    public val flyerType: String?
) : AnalyticsEvent(
    "flyer_fullscreen_tap_attempt",
    LinkedHashMap<String, String>().apply {
        put("flyerId", flyerId)
        put("flyerPage", flyerPage)
        /**
         * couponId, productId and flyerType are each skipped when null, independently of one
         * another.
         */
        if (couponId != null) put("couponId", couponId)
        if (productId != null) put("productId", productId)
        if (flyerType != null) put("flyerType", flyerType)
    }
)

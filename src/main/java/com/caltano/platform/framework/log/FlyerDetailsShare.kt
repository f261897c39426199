/*
 * Builds the "flyer_details_share" analytics event with flyerId, flyerPage and an optional
 * flyerType parameter.
 */
package com.caltano.platform.framework.log

public data class FlyerDetailsShare(
    public val flyerId: String,
    public val flyerPage: String,
    public val flyerType: String?
) : AnalyticsEvent(
    "flyer_details_share",
    LinkedHashMap<String, String>().apply {
        put("flyerId", flyerId)
        put("flyerPage", flyerPage)
        /**
         * A null flyerType is omitted, not stored as null.
         */
        if (flyerType != null) put("flyerType", flyerType)
    }
)

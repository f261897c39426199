/*
 * Builds the "flyer_details_pagination" analytics event, passing its name and an insertion-ordered
 * parameter map to AnalyticsEvent.
 */
package com.caltano.platform.framework.log

public data class FlyerDetailsPagination(
    public val flyerId: String,
    public val flyerPage: String,
    public val flyerType: String?
) : AnalyticsEvent(
    "flyer_details_pagination",
    LinkedHashMap<String, String>().apply {
        put("flyerId", flyerId)
        put("flyerPage", flyerPage)
        /**
         * When flyerType is null, the key is left out entirely.
         */
        if (flyerType != null) put("flyerType", flyerType)
    }
)

/*
 * Builds the "flyer_fullscreen_view" analytics event from flyerId, flyerPage and an optional
 * flyerType.
 */
package com.caltano.platform.framework.log

public data class FlyerFullscreenView(
    public val flyerId: String,
    public val flyerPage: String,
    public val flyerType: String?
) : AnalyticsEvent(
    "flyer_fullscreen_view",
    LinkedHashMap<String, String>().apply {
        put("flyerId", flyerId)
        put("flyerPage", flyerPage)
        /**
         * When flyerType is null, the map has only two entries.
         */
        if (flyerType != null) put("flyerType", flyerType)
    }
)

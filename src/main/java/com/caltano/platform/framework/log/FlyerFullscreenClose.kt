/*
 * Builds the "flyer_fullscreen_close" analytics event; the LinkedHashMap keeps parameters in
 * insertion order.
 */
package com.caltano.platform.framework.log

public data class FlyerFullscreenClose(
    public val flyerId: String,
    public val flyerPage: String,
    public val flyerType: String?
) : AnalyticsEvent(
    "flyer_fullscreen_close",
    LinkedHashMap<String, String>().apply {
        put("flyerId", flyerId)
        put("flyerPage", flyerPage)
        /**
         * A null flyerType means there is no flyerType key at all.
         */
        if (flyerType != null) put("flyerType", flyerType)
    }
)

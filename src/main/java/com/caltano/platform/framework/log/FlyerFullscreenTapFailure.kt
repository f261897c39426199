/*
 * Builds the "flyer_fullscreen_tap_failure" analytics event, reporting errorReason in place of a
 * page parameter.
 */
package com.caltano.platform.framework.log

public data class FlyerFullscreenTapFailure(
    public val flyerId: String,
    public val errorReason: String,
    public val flyerType: String?
) : AnalyticsEvent(
    "flyer_fullscreen_tap_failure",
    LinkedHashMap<String, String>().apply {
        put("flyerId", flyerId)
        put("errorReason", errorReason)
        /**
         * A null flyerType is omitted from the map.
         */
        if (flyerType != null) put("flyerType", flyerType)
    }
)

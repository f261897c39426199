/*
 * Builds the "home_scroll_depth" analytics event; both counts arrive as strings and are passed
 * through unchanged.
 */
package com.caltano.platform.framework.log

public data class HomeScrollDepth(
    public val totalItemCount: String,
    public val totalItemsViewed: String
) : AnalyticsEvent(
    "home_scroll_depth",
    LinkedHashMap<String, String>().apply {
        put("totalItemCount", totalItemCount)
        put("totalItemsViewed", totalItemsViewed)
    }
)

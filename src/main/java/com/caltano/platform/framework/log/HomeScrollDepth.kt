package com.caltano.platform.framework.log

public data class HomeScrollDepth(
    public val totalItemCount: String,
    public val totalItemsViewed: String
) : AnalyticsEvent(
    identifier = "home_scroll_depth",
    attributes = LinkedHashMap<String, String>().apply {
        /**
         * Both counts are already strings and are stored as given.
         */
        put("totalItemCount", totalItemCount)
        put("totalItemsViewed", totalItemsViewed)
    }
)

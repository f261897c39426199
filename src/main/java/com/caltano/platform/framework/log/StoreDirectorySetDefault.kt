/*
 * Analytics event for choosing a default store; the fulfillment method may be null.
 */
package com.caltano.platform.framework.log

data class StoreDirectorySetDefault(
    val fulfillmentMethod: String?,
) : AnalyticsEvent(
        "store_directory_set_default",
        mutableMapOf<String, String?>().apply {
            put("fulfillmentMethod", fulfillmentMethod)
        },
    )

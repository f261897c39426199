/*
 * Analytics event for a store directory search attempt; a null fulfillmentMethod is kept as a null
 * map value rather than left out.
 */
package com.caltano.platform.framework.log

data class StoreDirectorySearchAttempt(
    val searchTerm: String,
    val searchType: String,
    val fulfillmentMethod: String?,
) : AnalyticsEvent(
        "store_directory_search_attempt",
        mapOf(
            "searchTerm" to searchTerm,
            "searchType" to searchType,
            "fulfillmentMethod" to fulfillmentMethod,
        ),
    )

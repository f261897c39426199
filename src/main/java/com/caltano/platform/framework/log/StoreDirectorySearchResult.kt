/*
 * Analytics event for how many stores a directory search returned, with its search context.
 */
package com.caltano.platform.framework.log

data class StoreDirectorySearchResult(
    val numberResultsReturned: Int,
    val searchTerm: String?,
    val searchType: String?,
    val fulfillmentMethod: String?,
) : AnalyticsEvent(
        "store_directory_search_result",
        mutableMapOf<String, String?>().apply {
            /**
             * The count is stored as text, so 3 becomes "3".
             */
            put("numberResultsReturned", numberResultsReturned.toString())
            /**
             * A null searchTerm is left out, while a null searchType or fulfillmentMethod is still
             * put with a null value.
             */
            searchTerm?.let { put("searchTerm", it) }
            put("searchType", searchType)
            put("fulfillmentMethod", fulfillmentMethod)
        },
    )

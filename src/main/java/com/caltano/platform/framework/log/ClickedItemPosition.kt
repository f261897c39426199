/*
 * Builds the "clicked_item_position" search-result event by copying nine fields into a string map,
 * converting the two Int fields to text first.
 */
package com.caltano.platform.framework.log

public data class ClickedItemPosition(
    val itemId: String,
    val numberResultsReturned: Int,
    val resultItemId: String,
    val resultItemType: String,
    val resultsReturned: String,
    val searchTerm: String,
    val searchType: String,
    val position: Int,
    val priceDiscounted: String,
) : AnalyticsEvent(
    "clicked_item_position",
    mutableMapOf<String, String>().let { mutableMap ->
        mutableMap["itemId"] = itemId
        /**
         * toString turns the count into decimal text, so 25 results are sent as "25".
         */
        mutableMap["numberResultsReturned"] = numberResultsReturned.toString()
        mutableMap["resultItemId"] = resultItemId
        mutableMap["resultItemType"] = resultItemType
        mutableMap["resultsReturned"] = resultsReturned
        mutableMap["searchTerm"] = searchTerm
        mutableMap["searchType"] = searchType
        /**
         * position is sent as given, so 0 stays "0"; no shift between zero-based and one-based
         * numbering is applied.
         */
        mutableMap["position"] = position.toString()
        mutableMap["priceDiscounted"] = priceDiscounted
        mutableMap
    }
)

/*
 * Builds a search_results event: six required fields always fill the map, and ecomEnabled is added
 * only when non-null. productId still counts toward equals and copy.
 */
package com.caltano.platform.framework.log

/**
 * Search results returned.
 */
public data class SearchResults(
  public val numberResultsReturned: Int,
  public val resultItemId: String,
  public val resultItemType: String,
  public val resultsReturned: String,
  public val searchTerm: String,
  public val relevancyScore: String,
  public val productId: String? = null,
  public val ecomEnabled: String?,
) : AnalyticsEvent(
    "search_results",
    mutableMapOf<String, String>().apply {
      /**
       * This is converted to a string because the map holds only strings, so zero results is sent
       * as "0" rather than left out.
       */
      put("numberResultsReturned", numberResultsReturned.toString())
      put("resultItemId", resultItemId)
      put("resultItemType", resultItemType)
      put("resultsReturned", resultsReturned)
      put("searchTerm", searchTerm)
      put("relevancyScore", relevancyScore)
      // productId is not sent as an attribute
      ecomEnabled?.let { put("ecomEnabled", it) }
    },
  )

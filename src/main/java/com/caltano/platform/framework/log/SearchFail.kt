package com.caltano.platform.framework.log

/**
 * Search returned no results.
 */
public data class SearchFail(
  public val numberResultsReturned: Int = 0, // Always 0 for search_fail
  public val resultItemId: String = "", // Empty - no result returned
  public val resultItemType: String = "", // Empty - no result returned
  public val resultsReturned: String = "", // Empty - no result returned
  public val searchTerm: String,
  public val ecomEnabled: String?,
) : AnalyticsEvent(
    "search_fail",
    mutableMapOf<String, String>().apply {
      /**
       * The result keys are always sent, so a failed search carries "0" and empty strings by
       * default.
       */
      put("numberResultsReturned", numberResultsReturned.toString())
      put("resultItemId", resultItemId)
      put("resultItemType", resultItemType)
      put("resultsReturned", resultsReturned)
      put("searchTerm", searchTerm)
      /**
       * A null ecomEnabled leaves the key out entirely.
       */
      ecomEnabled?.let { put("ecomEnabled", it) }
    },
  )

/*
 * Builds a search_result_tap event whose attribute map takes the nine required fields unchanged,
 * in a fixed order. The two optional ids still count toward the data class's equals, hashCode and
 * copy.
 */
package com.caltano.platform.framework.log

/**
 * Search result tap.
 */
public data class SearchResultTap(
  public val itemId: String,
  public val listItemName: String,
  public val numberResultsReturned: Int,
  public val resultItemId: String,
  public val resultItemType: String,
  public val resultsReturned: String,
  public val searchTerm: String,
  public val searchType: String,
  public val relevancyScore: String,
  public val productId: String? = null,
  public val categoryId: String? = null,
) : AnalyticsEvent(
    "search_result_tap",
    mutableMapOf<String, String>().apply {
      put("itemId", itemId)
      put("listItemName", listItemName)
      /**
       * This is converted with toString because every attribute value is a String, so 12 results
       * is sent as "12".
       */
      put("numberResultsReturned", numberResultsReturned.toString())
      put("resultItemId", resultItemId)
      put("resultItemType", resultItemType)
      put("resultsReturned", resultsReturned)
      put("searchTerm", searchTerm)
      put("searchType", searchType)
      put("relevancyScore", relevancyScore)
      // productId and categoryId are not sent as attributes
    },
  )

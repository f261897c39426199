/*
 * Builds a shopping_list_write_in event; searchType defaults to empty, so its key is always
 * present, sometimes with an empty value.
 */
package com.caltano.platform.framework.log

/**
 * Shopping list write-in event.
 */
public data class ShoppingListWriteIn(
  public val searchTerm: String,
  public val searchType: String = "",
) : AnalyticsEvent(
    "shopping_list_write_in",
    mutableMapOf<String, String>().apply {
      put("searchTerm", searchTerm)
      put("searchType", searchType)
    },
  )

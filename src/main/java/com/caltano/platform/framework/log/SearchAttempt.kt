/*
 * Builds a search_attempt event: searchTerm is always sent, and ecomEnabled is sent only when
 * non-null, otherwise its key is absent.
 */
package com.caltano.platform.framework.log

/** Search attempt. */
public data class SearchAttempt(
  public val searchTerm: String,
  public val ecomEnabled: String?,
) : AnalyticsEvent(
    "search_attempt",
    mutableMapOf<String, String>().apply {
      put("searchTerm", searchTerm)
      ecomEnabled?.let { put("ecomEnabled", it) }
    },
  )

/*
 * Builds a shopping_list_complete event whose only attribute is the given itemId, sent unchanged.
 */
package com.caltano.platform.framework.log

/**
 * Shopping list complete.
 */
public data class ShoppingListComplete(
  public val itemId: String,
) : AnalyticsEvent(
    "shopping_list_complete",
    mutableMapOf<String, String>().apply {
      put("itemId", itemId)
    },
  )

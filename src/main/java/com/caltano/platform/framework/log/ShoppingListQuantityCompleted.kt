/*
 * Builds a shopping_list_quantity_completed event; quantity is a String, so no numeric conversion
 * or range check happens.
 */
package com.caltano.platform.framework.log

/**
 * Shopping list quantity completed.
 */
public data class ShoppingListQuantityCompleted(
  public val quantity: String,
) : AnalyticsEvent(
    "shopping_list_quantity_completed",
    mutableMapOf<String, String>().apply {
      put("quantity", quantity)
    },
  )

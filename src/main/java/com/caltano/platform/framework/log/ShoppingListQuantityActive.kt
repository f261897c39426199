/*
 * Builds a shopping_list_quantity_active event carrying quantity as a string attribute, passed
 * through without parsing.
 */
package com.caltano.platform.framework.log

/**
 * Shopping list quantity active.
 */
public data class ShoppingListQuantityActive(
  public val quantity: String,
) : AnalyticsEvent(
    "shopping_list_quantity_active",
    mutableMapOf<String, String>().apply {
      put("quantity", quantity)
    },
  )

/*
 * Closed set of list ids, each wrapping a string and resolved from raw strings by exact match.
 */
package com.caltano.platform.domain.shoppinglist.model

public class ShoppingListId private constructor(
  public val value: String,
) {
  public companion object {
    public val DigitalCoupons: ShoppingListId = ShoppingListId("digital-coupons")
    public val DealsService: ShoppingListId = ShoppingListId("deals-service")

    public val DEFAULT: ShoppingListId = DigitalCoupons
    public val OFFERS: ShoppingListId = DealsService

    private val values = listOf(
      DealsService,
      DigitalCoupons,
    )

    /**
     * Any string matching neither value falls back to DEFAULT, which is DigitalCoupons; for
     * example "deals-service" yields DealsService.
     */
    public fun getFromIdValue(idValue: String): ShoppingListId =
      values.find { it.value == idValue } ?: DEFAULT
  }
}

/*
 * Carries a cart item's price texts: list prices are required, while discount and savings texts
 * are optional.
 */
package com.caltano.platform.swiftlyservice.shoppingcart.model

import kotlinx.serialization.Serializable

/**
 * The optional fields default to null, so decoded input may leave them out.
 */
@Serializable
public data class ItemPriceResponse(
  val listPriceText: String,
  val totalListPriceText: String,
  val discountPriceText: String? = null,
  val savingsText: String? = null,
  val totalDiscountPriceText: String? = null,
  val totalSavingsText: String? = null,
)

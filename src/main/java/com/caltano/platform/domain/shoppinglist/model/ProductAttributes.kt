/*
 * Holds a product's fields; unlike ShoppingListItem.Product, imageUrl and pricing are non-null and
 * no quantity is kept.
 */
package com.caltano.platform.domain.shoppinglist.model

import com.caltano.platform.feature.core.products.model.Pricing
import com.caltano.platform.feature.core.products.model.ProductFlag

data class ProductAttributes(
  val productId: String,
  val title: String,
  val imageUrl: String,
  val aisle: String?,
  val department: String?,
  val pricing: Pricing,
  val flag: ProductFlag?,
  val isSponsored: Boolean = false,
  val hasCoupons: Boolean,
  val categories: List<String>,
)

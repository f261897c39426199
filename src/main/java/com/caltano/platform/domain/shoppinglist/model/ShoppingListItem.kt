/*
 * Models three kinds of list entry (free-text write-ins, products and offers), all sharing an id,
 * a completion flag and a title. Constructors are internal, so code outside this module cannot
 * build items directly and must get them from inside it.
 */
package com.caltano.platform.domain.shoppinglist.model

import com.caltano.platform.feature.core.products.model.Pricing
import com.caltano.platform.feature.core.products.model.ProductFlag

public sealed class ShoppingListItem {
  public abstract val id: String
  public abstract val isCompleted: Boolean
  public abstract val title: String

  public data class WriteIn internal constructor(
    override val id: String,
    override val isCompleted: Boolean,
    override val title: String,
  ) : ShoppingListItem()

  /**
   * Pricing and imageUrl may be null here, and quantity is a Double, so fractional amounts fit.
   */
  public data class Product internal constructor(
    override val id: String,
    override val isCompleted: Boolean,
    override val title: String,
    val productId: String,
    val imageUrl: String?,
    val aisle: String?,
    val department: String?,
    val pricing: Pricing?,
    val flag: ProductFlag?,
    val isSponsored: Boolean,
    val hasCoupons: Boolean,
    val quantity: Double,
    val categories: List<String>,
  ) : ShoppingListItem()

  /**
   * Carries the same fields as OfferAttributes, plus id and isCompleted.
   */
  public data class Offer internal constructor(
    override val id: String,
    override val isCompleted: Boolean,
    override val title: String,
    val offerId: String,
    val brand: String?,
    val imageUrl: String?,
    val subtitle: String?,
    val regularPrice: String?,
    val offerDescription: String?,
    val description: String?,
    val validRange: String?,
    val productIds: List<String>?,
  ) : ShoppingListItem()
}

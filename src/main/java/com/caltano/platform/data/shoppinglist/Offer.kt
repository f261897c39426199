/*
 * Holds one offer row in a shopping list. Ids, title, completion flag and Long position are
 * required; the remaining text fields are nullable.
 */
package com.caltano.platform.data.shoppinglist

data class Offer(
  val id: String,
  val offerId: String,
  val shoppingListId: String,
  val isCompleted: Boolean,
  val position: Long,
  val title: String,
  val brand: String?,
  val imageUrl: String?,
  val subtitle: String?,
  val regularPrice: String?,
  val offerDescription: String?,
  val description: String?,
  val validRange: String?,
  val productIds: String?
)

/*
 * Holds one offer entry linked by itemId and offerId. Ids and title are required; the other text
 * fields are nullable.
 */
package com.caltano.platform.data.shoppinglist

data class OfferAction(
  val id: String,
  val itemId: String,
  val offerId: String,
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

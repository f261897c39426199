/*
 * Holds an offer's fields; only offerId and title are required, and even productIds may be null.
 */
package com.caltano.platform.domain.shoppinglist.model

data class OfferAttributes(
  val offerId: String,
  val title: String,
  val brand: String?,
  val imageUrl: String?,
  val subtitle: String?,
  val regularPrice: String?,
  val offerDescription: String?,
  val description: String?,
  val validRange: String?,
  val productIds: List<String>?,
)

/*
 * Carries one offer's display attributes as a serializable value, and only offerId is required.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable

/**
 * Fields with null defaults may be missing from the serialized input, and they then decode as
 * null.
 */
@Serializable
data class OfferAttributeResponse(
    val offerId: String,
    val imageUrl: String? = null,
    val description: String? = null,
    val brand: String? = null,
    val subtitle: String? = null,
    val regularPrice: String? = null,
    val offerDescription: String? = null,
    val validRange: String? = null,
    val productIds: List<String>? = null
)

/*
 * Carries one offer's display attributes as a serializable request, where only the offer id is
 * required and every other field may be left null.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable

/**
 * With kotlinx defaults, fields missing from incoming input decode to null, and null-valued
 * defaults are omitted when encoding.
 */
@Serializable
data class OfferItemAttributeRequest(
    val offerId: String,
    val imageUrl: String? = null,
    val description: String? = null,
    val brand: String? = null,
    val subtitle: String? = null,
    val regularPrice: String? = null,
    val offerDescription: String? = null,
    val validRange: String? = null,
    val productIds: List<String>? = null,
)

/*
 * Holds an update for one offer, named by offerId, as a kotlinx-serializable data class.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable

/**
 * Every field but offerId defaults to null, so decoding accepts input that omits it.
 */
@Serializable
public data class OfferItemAttributeUpdateRequest(
    public val offerId: String,
    public val imageUrl: String? = null,
    public val description: String? = null,
    public val brand: String? = null,
    public val subtitle: String? = null,
    public val regularPrice: String? = null,
    public val offerDescription: String? = null,
    public val validRange: String? = null,
    public val productIds: List<String>? = null
)

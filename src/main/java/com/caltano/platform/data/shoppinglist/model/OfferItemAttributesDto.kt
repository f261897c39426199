/*
 * Holds an offer's display attributes for kotlinx serialization; only offerId must be present when
 * decoding, and every other field falls back to null when omitted.
 */
package com.caltano.platform.data.shoppinglist.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Defaults let decoding succeed when optional keys are missing.
 */
@Serializable
internal data class OfferItemAttributesDto(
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
{
    companion object {
        @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<String>>()
    }
}

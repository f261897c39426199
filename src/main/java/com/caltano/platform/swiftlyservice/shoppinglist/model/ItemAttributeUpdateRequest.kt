/*
 * Holds a serializable request naming an offer plus optional item attributes, each null when
 * absent.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * Only offerId is required when decoding; fields with defaults may be left out of the input.
 */
@Serializable
data class ItemAttributeUpdateRequest(
    val offerId: String,
    val productId: String? = null,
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
        /**
         * Returns a serializer for a string list, not for this class, so callers must cast it.
         */
        @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<String>>()
    }
}

package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * The attributes of an item as they are sent when it is added: only offerId is required, every other
 * field missing from the input becomes null.
 */
@Serializable
data class ItemAttributeRequest(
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
) {
    companion object {
        @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<String>>()
    }
}

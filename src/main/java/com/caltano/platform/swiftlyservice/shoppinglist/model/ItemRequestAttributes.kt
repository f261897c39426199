/*
 * Carries an item request's attributes as a kotlinx-serializable value; only offerId is required,
 * and every other field defaults to null when left out.
 */
package com.caltano.platform.swiftlyservice.shoppinglist.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
public data class ItemRequestAttributes(
    val offerId: String,
    val productId: String? = null,
    val imageUrl: String? = null,
    val description: String? = null,
    val brand: String? = null,
    val subtitle: String? = null,
    val regularPrice: String? = null,
    val offerDescription: String? = null,
    val validRange: String? = null,
    val productIds: List<String>? = null,
)
{
    public companion object {
        @JvmStatic public fun createSerializer(): KSerializer<*> = serializer()
    }
}

/*
 * Describes shopping-list sync request attributes as a sealed hierarchy that kotlinx.serialization
 * encodes polymorphically, tagging each variant with its SerialName, either OFFER or PRODUCT.
 * Companion helpers expose serializers for the hierarchy and for the offer's product-id list.
 */
package com.caltano.platform.data.shoppinglist.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
sealed class SyncActionRequestAttributes {
    @Serializable
    @SerialName("OFFER")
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
    ) : SyncActionRequestAttributes()
    {
        companion object {
            @JvmStatic fun productIdsSerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<String>>()
        }
    }

    @Serializable
    @SerialName("PRODUCT")
    data class ProductItemAttributeRequest(
        val productId: String? = null
    ) : SyncActionRequestAttributes()
    companion object {
        /**
         * Serializer for the sealed base, which picks the subclass by its SerialName.
         */
        @JvmStatic fun createSerializer(): KSerializer<*> = kotlinx.serialization.serializer<SyncActionRequestAttributes>()
    }
}

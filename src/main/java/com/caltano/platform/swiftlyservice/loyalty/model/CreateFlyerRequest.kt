/*
 * Holds the serializable payload for creating a flyer: store identifiers, start, end and
 * activation instants, title, thumbnail and image list, plus an external id and ordinal that fall
 * back to null when absent.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class CreateFlyerRequest (
    val banner: String,
    val storeId: String,
    val storeNumber: String,
    val startDate: Instant,
    val endDate: Instant,
    val activationDate: Instant,
    val title: String,
    val thumbnail: String,
    val images: List<String>,
    val externalFlyerId: String? = null,
    val ordinal: Int? = null,
)
{
    public companion object {
        /**
         * Builds a new serializer for a list of strings, matching the images field, on each call;
         * its star-projected return type hides the element type from callers.
         */
        @JvmStatic public fun imagesSerializer(): KSerializer<*> = ListSerializer(String.serializer())
    }
}

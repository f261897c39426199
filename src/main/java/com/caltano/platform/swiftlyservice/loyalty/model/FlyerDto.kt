/*
 * Holds one flyer's data for kotlinx.serialization, with the start, end and activation instants
 * written as ISO-8601 strings. A companion helper supplies a serializer for string lists.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Fields without defaults must be present when decoding, while the four nullable ones may be
 * absent and then become null.
 */
@Serializable
data class FlyerDto(
    val banner: String,

    val storeId: String,

    val storeNumber: String,

    @Serializable(with = InstantIso8601Serializer::class)
    val startDate: Instant,

    @Serializable(with = InstantIso8601Serializer::class)
    val endDate: Instant,

    @Serializable(with = InstantIso8601Serializer::class)
    val activationDate: Instant,

    val thumbnail: String,

    val images: List<String>,

    val id: String? = null,

    val externalFlyerId: String? = null,

    val title: String? = null,

    val ordinal: Int? = null
)
{
    public companion object {
        /**
         * JvmStatic lets Java call this as a static method. The star-projected return type means
         * callers must cast it before using it on a list such as images.
         */
        @JvmStatic public fun stringListSerializer(): KSerializer<*> = ListSerializer(String.serializer())
    }
}

/*
 * Holds a serializable report of the ads received for one placement: a count plus lists of
 * impression ids and ad ids, with string-list serializers exposed statically.
 */
package com.caltano.platform.data.ads.models

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The first three fields use the capitalized SerialName keys, while briveTecPageId (nullable) and
 * placementId keep their property names.
 */
@Serializable
data class KxsAdsReceivedTelemetryPayload(
    @SerialName("AdsCount")
    val adsCount: Int,
    @SerialName("AdImpressionId")
    val adImpressionIds: List<String>,
    @SerialName("AdId")
    val adIds: List<String>,
    val briveTecPageId: String?,
    val placementId: String,
)
{
    public companion object {
        @JvmStatic public fun stringListSerializer(): KSerializer<*> = ListSerializer(String.serializer())
        @JvmStatic public fun stringListSerializerAlt(): KSerializer<*> = ListSerializer(String.serializer())
    }
}

/*
 * Serializable record for one scan entry: its banner, customer, provider, creator, status and
 * timestamps, with an optional substatus and detail text. The companion hands out three
 * serializers: two for String and one for the provider enum.
 */
package com.caltano.platform.swiftlyservice.bralevo.model

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.KSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Because substatus and statusDetail have null defaults, input may omit them; every other property
 * must be present when decoding.
 */
@Serializable
data class BraleVo(
    val id: String,
    val bannerId: String,
    val customerId: String,
    val scanProvider: BraleVoProvider,
    val createdBy: String,
    val status: BraleVoStatus,
    val createdAt: Instant,
    val updatedAt: Instant,
    val substatus: BraleVoSubstatus? = null,
    val statusDetail: String? = null,
)
{
    /**
     * Each function returns a star-projected serializer, so callers receive it untyped.
     */
    public companion object {
        @JvmStatic public fun thirdSerializer(): KSerializer<*> = String.serializer()
        @JvmStatic public fun secondSerializer(): KSerializer<*> = String.serializer()
        @JvmStatic public fun firstSerializer(): KSerializer<*> = BraleVoProvider.serializer()
    }
}

/*
 * Serializable prize with a type, an id and a nullable expiry that kotlinx.serialization writes as
 * an ISO-8601 string.
 */
package com.caltano.platform.domain.loyalty.models.challenges

import kotlinx.serialization.KSerializer
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable

@Serializable
data class ChallengePrize(
    val type: ChallengePrizeType,
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    val expirationDate: LocalDateTime?,
    val id: String
)
{
    public companion object {
        @JvmStatic public fun createFirstValue(): KSerializer<*> = ChallengePrizeType.serializer()
    }
}

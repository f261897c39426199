/*
 * Serializable prize entry pairing an id with a ChallengePrizeEnum type.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Expiration is ISO-8601 text and may be omitted, leaving null.
 */
@Serializable
data class DisplayChallengePrize(
    val id: String,
    val type: ChallengePrizeEnum,
    @Serializable(with = InstantIso8601Serializer::class)
    val expirationDate: Instant? = null
)

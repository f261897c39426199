/*
 * Models the body of a loyalty challenge creation request for kotlinx.serialization, with every
 * field nullable and defaulting to null, and start and end dates encoded as ISO-8601 instants.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.KSerializer
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Null fields equal their defaults, so whether they appear in output depends on the Json
 * instance's encodeDefaults setting.
 */
@Serializable
public data class CreateChallengeRequest(
    public val internalName: String? = null,
    public val bannerId: String? = null,
    public val internalDescription: String? = null,
    public val status: ChallengeStatus? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    public val startDate: Instant? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    public val endDate: Instant? = null,
    public val requiresActivation: Boolean? = null,
    public val displayFields: CreateChallengeRequestDisplayFields? = null,
    public val images: CreateChallengeRequestImages? = null,
    public val goal: ChallengeGoal? = null,
    public val prize: String? = null,
)
{
    public companion object {
        /**
         * Exposes the generated ChallengeStatus serializer, star-typed, as a static method
         * callable from Java.
         */
        @JvmStatic public fun statusSerializer(): KSerializer<*> = ChallengeStatus.serializer()
    }
}

/*
 * Models one loyalty reward for kotlinx.serialization, where only rewardId, expirationDate and
 * source are required and the companion exposes serializers for the ExclusionStatus and
 * RewardState types.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

/**
 * When decoding, absent optional fields take their defaults, so a missing exclusionStatus becomes
 * ExclusionStatus.Unknown rather than null.
 */
@Serializable
data class RewardDto(
    val rewardId: String,
    val expirationDate: Instant,
    val source: RewardCreationSource,
    val title: String? = null,
    val value: String? = null,
    val description: String? = null,
    val brand: String? = null,
    val termsAndConditions: String? = null,
    val imageThumbnailUrl: String? = null,
    val imageDetailsUrl: String? = null,
    val state: RewardState? = null,
    val pointCost: Int? = null,
    val pointMissing: Int? = null,
    val issuedExpirationDate: Instant? = null,
    val exclusionStatus: ExclusionStatus? = ExclusionStatus.Unknown,
    val issuedId: String? = null,
)
{
    companion object {
        /**
         * JvmStatic lets Java call these as static methods, and the star-projected return type
         * hides the serialized type from callers.
         */
        @JvmStatic fun exclusionStatusSerializer(): KSerializer<*> = kotlinx.serialization.serializer<ExclusionStatus>()
        @JvmStatic fun rewardStateSerializer(): KSerializer<*> = kotlinx.serialization.serializer<RewardState>()
    }
}

/*
 * Holds one challenge as prepared for display, serialized with kotlinx.serialization: only
 * bannerId and status are required, and when decoding, absent fields take their defaults, null
 * except exclusionStatus, which becomes ExclusionStatus.Unknown.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.serialization.KSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
public data class DisplayChallenge(
    val bannerId: String,
    val status: ChallengeStatus,
    val challengeId: String? = null,
    val brandName: String? = null,
    val startDate: Instant? = null,
    val endDate: Instant? = null,
    val displayName: String? = null,
    val summary: String? = null,
    val description: String? = null,
    val termsAndConditions: String? = null,
    val imageThumbnailUrl: String? = null,
    val imageDetailsUrl: String? = null,
    val goal: Int? = null,
    val activationDaysRemainingText: String? = null,
    val progress: DisplayChallengeProgress? = null,
    val flag: ChallengeFlag? = null,
    val prize: DisplayChallengePrize? = null,
    val exclusionStatus: ExclusionStatus? = ExclusionStatus.Unknown,
)
{
    public companion object {
        @JvmStatic public fun challengeStatusSerializer(): KSerializer<*> = ChallengeStatus.serializer()
        @JvmStatic public fun challengeFlagSerializer(): KSerializer<*> = ChallengeFlag.serializer()
    }
}

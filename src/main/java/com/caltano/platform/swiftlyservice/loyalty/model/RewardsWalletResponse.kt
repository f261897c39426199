/*
 * Holds a loyalty rewards wallet summary for kotlinx.serialization. Every field is nullable and
 * defaults to null, so keys missing from the payload are left null.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer

@Serializable
data class RewardsWalletResponse(
    val points: Int? = null,
    val pointsNeededForNextReward: Int? = null,
    val expiringPoints: Int? = null,
    val rewardPointsExpiryDate: Instant? = null,
    val availableRewardsCount: Int? = null,
    val availableRewards: List<RewardDto>? = null
)
{
    companion object {
        /**
         * Builds the serializer for the reward list, typed with a star projection so callers see
         * no element type.
         */
        @JvmStatic fun rewardListSerializer(): KSerializer<*> = kotlinx.serialization.serializer<List<RewardDto>>()
    }
}

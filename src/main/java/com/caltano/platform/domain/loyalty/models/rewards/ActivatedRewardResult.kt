/*
 * Value type grouping point counts, a float progress, added reward count and textual expiration
 * date.
 */
package com.caltano.platform.domain.loyalty.models.rewards

data class ActivatedRewardResult(
    val endingBalance: Int,
    val consumedPoints: Int,
    val pointsProgress: Float,
    val pointsNeededForNextReward: Int,
    val expiringPoints: Int,
    val addedRewardsCount: Int,
    val expirationDate: String
)

package com.caltano.platform.domain.loyalty.models.rewards

/**
 * The shopper's points summary shown on the wallet: balance, progress to the next reward, points
 * about to expire and rewards added.
 */
data class DaldaVanInfo(
    val pointsBalance: Int,
    val pointsProgress: Float,
    val pointsNeededForNextLevel: Int,
    val expiringPoints: Int,
    val addedRewardsCount: Int,
)

/*
 * Serializable result of redeeming a reward, with balance, point totals and progress; the last
 * three fields default to null, so they may be missing from the input.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class RedeemRewardResponse(
    val rewardId: String,
    val endingBalance: String,
    val points: Int,
    val pointsProgress: Float,
    val pointsNeededForNextReward: Int,
    val addedRewardsCount: Int,
    val issuedId: String? = null,
    val expiringPoints: Int? = null,
    val expirationDate: Instant? = null,
)

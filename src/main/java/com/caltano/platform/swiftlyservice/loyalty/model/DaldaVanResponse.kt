/*
 * Serializable loyalty summary covering point balance and progress, expiring points, coupons,
 * rewards, banner text and a rebates wallet.
 */
package com.caltano.platform.swiftlyservice.loyalty.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so decoding still succeeds when the payload leaves out that key.
 */
@Serializable
public data class DaldaVanResponse(
    val points: Int? = null,
    val pointsProgress: Float? = null,
    val pointsNeededForNextReward: Int? = null,
    val expiringPoints: Int? = null,
    val rewardPointsExpiryDate: Instant? = null,
    val clippedCouponsCount: Int? = null,
    val addedRewardsCount: Int? = null,
    val clippedCoupons: List<Coupon>? = null,
    val availableRewards: List<RewardDto>? = null,
    val bannerTitle: String? = null,
    val bannerSubtitle: String? = null,
    val rebatesWallet: WalletDisplay? = null
)

/*
 * Flat wallet summary for display: points progress, clipped coupons and rewards with their counts,
 * points expiry, banner text and optional cashback.
 */
package com.caltano.platform.domain.loyalty.models.wallet

import com.caltano.platform.domain.loyalty.models.coupons.Coupon

import com.caltano.platform.domain.loyalty.models.rewards.Reward

/**
 * The counts are separate from the lists, so callers must set both.
 */
public data class WalletInfo(
  val points: Int,
  val pointsProgress: Float,
  val pointsNeededForNextLevel: Int,
  val clippedCouponsCount: Int,
  val clippedRebatesCount: Int?,
  val addedRewardsCount: Int,
  val clippedCoupons: List<Coupon>,
  val rewards: List<Reward>,
  val expiringPoints: Int,
  val rewardPointsExpiryDate: String,
  val bannerTitle: String,
  val bannerSubtitle: String,
  val cashBack: WalletCashback?,
)

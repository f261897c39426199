/*
 * Groups a wallet's loyalty sections into one immutable value: optional reward points, coupons,
 * cashback coupons and challenges, with one nested type for each section.
 */
package com.caltano.platform.domain.loyalty.models.wallet

import com.caltano.platform.domain.loyalty.models.coupons.CouponState

import com.caltano.platform.domain.loyalty.models.rewards.RewardState

import kotlinx.datetime.Instant

public data class WalletContent(
  val points: RewardPoints?,
  val coupons: Coupons,
  val cashbackCoupons: CashbackCoupons,
  val challenges: Challenges = Challenges,
) {
  /**
   * Only points has a default; every other field must be passed, even the nullable ones.
   */
  public data class RewardPoints(
    val points: Int = 1300,
    val expiringPoints: Int?,
    val expiringPointsExpiryDate: Instant?,
    val usesSwiftlyPoints: Boolean,
    val pointsDashboardExternalUrl: String?,
    val supportedRewardStates: Set<RewardState>,
  )

  public data class Coupons(val supportedStates: Set<CouponState>)

  /**
   * Each display default matches its cents default, for example "$12.50" and 1250, so changing one
   * means changing its pair.
   */
  public data class CashbackCoupons(
    val cashbackDisplay: String = "\$12.50",
    val cashbackInCents: Int = 1250,
    val expiringSoonDisplay: String = "\$7.25",
    val expiringSoonInCents: Int = 725,
    val expiringSoonExpiryDate: Instant,
  )

  /**
   * It has no fields, so every default challenges value is this single shared instance.
   */
  public data object Challenges
}

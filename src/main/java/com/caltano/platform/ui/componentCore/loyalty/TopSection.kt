/*
 * Models the four combinations of having or lacking clipped coupons and added rewards. Every
 * variant carries a welcome text, and each carries only the counts and count labels it displays.
 */
package com.caltano.platform.ui.componentCore.loyalty

/**
 * Top section variants, depending on whether the user has clipped coupons and added rewards.
 */
sealed class TopSection {
  /**
   * Every variant overrides this property, so callers can read the welcome text without matching
   * on the variant.
   */
  abstract val welcomeText: String

  data class NoCoupons(
      val username: String,
      val addedRewardsCount: String,
      val addedRewardsCountText: String,
      override val welcomeText: String
  ) : TopSection()

  data class NoRewards(
      val username: String,
      val clippedCouponsCount: String,
      val clippedCouponsCountText: String,
      override val welcomeText: String
  ) : TopSection()

  /**
   * This is the only variant that carries both the coupon count and the rewards count.
   */
  data class AllElements(
      val username: String,
      val clippedCouponsCount: String,
      val clippedCouponsCountText: String,
      val addedRewardsCount: String,
      val addedRewardsCountText: String,
      override val welcomeText: String
  ) : TopSection()

  data class NoRewardsAndNoCoupons(
      val username: String,
      override val welcomeText: String
  ) : TopSection()
}

/*
 * Holds one on/off flag and five integer counts with built-in defaults, plus a factory that
 * returns an instance built from the same values.
 */
package com.caltano.platform.framework.config

import kotlinx.serialization.Serializable

/**
 * When kotlinx deserializes this class, any property missing from the input takes its constructor
 * default.
 */
@Serializable
data class AppRatingConfiguration(
  val appRatingEnabled: Boolean = true,
  val clippedCouponCountForRating: Int = 7,
  val redeemedCouponCountForRating: Int = 1,
  val userSessionCount: Int = 7,
  val purchasedRewardCountForRating: Int = 2,
  val requestDelayDays: Int = 5,
) {
  companion object {
    fun default(): AppRatingConfiguration {
      // Every value is passed explicitly, so default() matches the constructor defaults only while
      // both sets of numbers are kept identical.
      return AppRatingConfiguration(
        appRatingEnabled = true,
        clippedCouponCountForRating = 7,
        redeemedCouponCountForRating = 1,
        userSessionCount = 7,
        purchasedRewardCountForRating = 2,
        requestDelayDays = 5,
      )
    }
  }
}

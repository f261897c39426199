/*
 * Describes rewards feature settings as a kotlinx serializable data class whose properties all
 * have defaults, so decoding input that omits a key yields that property's default value.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.util.date.DateFormat
import com.caltano.platform.util.date.DateFormatSerializer
import kotlinx.serialization.Serializable

/**
 * Absent keys leave rewards disabled but keep points and purchase confirmation displayed; the
 * expiry date format is decoded through DateFormatSerializer.
 */
@Serializable
data class RewardsConfiguration(
    val rewardsEnabled: Boolean = false,
    val rewardsHistoryUrl: String = "https://www.rewards.example",
    @Serializable(DateFormatSerializer::class) val rewardsExpiryDateFormat: DateFormat = DateFormat.MonthDayDoubleDigit,
    val shouldShowAdditionalRewardContent: Boolean = false,
    val ffPointsHistoryEnabled: Boolean = false,
    val storeTargetedRewardsEnabled: Boolean = false,
    val displayPoints: Boolean = true,
    val displayRewardPurchaseConfirmation: Boolean = true,
)

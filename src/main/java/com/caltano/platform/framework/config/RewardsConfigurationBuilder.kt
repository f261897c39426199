/*
 * Collects optional rewards settings and merges them over a fresh default RewardsConfiguration in
 * build, taking each set property and otherwise the default's value. The result fits
 * LoyaltyConfigurationBuilder.rewardsConfiguration.
 */
package com.caltano.platform.framework.config

import com.caltano.platform.util.date.DateFormat

/**
 * Mutable holder: each property left null takes the value of a default RewardsConfiguration when build runs.
 */
public class RewardsConfigurationBuilder {
    public var rewardsEnabled: Boolean? = null
    /**
     * A plain String, not an ExternalUrl as in the account settings builder; build passes it
     * through unchecked.
     */
    public var rewardsHistoryUrl: String? = null
    /**
     * Same DateFormat type as the challenges and rebates expiry formats, but each builder holds
     * its own value.
     */
    public var rewardsExpiryDateFormat: DateFormat? = null
    public var shouldShowAdditionalRewardContent: Boolean? = null
    public var ffPointsHistoryEnabled: Boolean? = null
    public var storeTargetedRewardsEnabled: Boolean? = null
    /**
     * false is kept; only null falls back to the default's value.
     */
    public var displayPoints: Boolean? = null
    public var displayRewardPurchaseConfirmation: Boolean? = null

    public fun build(): RewardsConfiguration {
        val default = RewardsConfiguration()
        return RewardsConfiguration(
            rewardsEnabled = rewardsEnabled ?: default.rewardsEnabled,
            rewardsHistoryUrl = rewardsHistoryUrl ?: default.rewardsHistoryUrl,
            rewardsExpiryDateFormat = rewardsExpiryDateFormat ?: default.rewardsExpiryDateFormat,
            shouldShowAdditionalRewardContent = shouldShowAdditionalRewardContent ?: default.shouldShowAdditionalRewardContent,
            ffPointsHistoryEnabled = ffPointsHistoryEnabled ?: default.ffPointsHistoryEnabled,
            storeTargetedRewardsEnabled = storeTargetedRewardsEnabled ?: default.storeTargetedRewardsEnabled,
            displayPoints = displayPoints ?: default.displayPoints,
            displayRewardPurchaseConfirmation = displayRewardPurchaseConfirmation ?: default.displayRewardPurchaseConfirmation,
        )
    }
}

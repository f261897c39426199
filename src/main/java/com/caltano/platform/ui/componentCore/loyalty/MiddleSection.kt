/*
 * Describes what the loyalty card's middle area shows: points with expiry and progress, points
 * with progress only, points with expiry only, or nothing. Text arrives preformatted, and data
 * classes compare by value.
 */
package com.caltano.platform.ui.componentCore.loyalty

sealed class MiddleSection {
    data class AllElements(
        val rewardPoints: String,
        val pointsLabel: String,
        val expiringRewardPointsText: String,
        val expiringRewardPointsExpiryDate: String,
        val progress: Float,
        val pointsToNextReward: String
    ) : MiddleSection()

    /**
     * Same as AllElements without the expiring points text and date.
     */
    data class NoExpiry(val rewardPoints: String, val pointsLabel: String, val progress: Float, val pointsToNextReward: String) : MiddleSection()
    data class NoProgressBar(
        val rewardPoints: String,
        val pointsLabel: String,
        val expiringRewardPointsText: String,
        val expiringRewardPointsExpiryDate: String
    ) : MiddleSection()

    data object None : MiddleSection()
}

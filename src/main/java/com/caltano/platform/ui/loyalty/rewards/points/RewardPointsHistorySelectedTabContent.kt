package com.caltano.platform.ui.loyalty.rewards.points

/**
 * The points history tabs. The order is the tab index: 0 is history, 1 is expiring points.
 */
enum class RewardPointsHistorySelectedTabContent {
    HISTORY,
    EXPIRATION,
}

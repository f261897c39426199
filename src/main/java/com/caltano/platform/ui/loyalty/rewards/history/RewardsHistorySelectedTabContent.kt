package com.caltano.platform.ui.loyalty.rewards.history

/**
 * The rewards history tabs. The order is the tab id: 0 is redeemed, 1 is expired.
 */
enum class RewardsHistorySelectedTabContent {
    REDEEMED,
    EXPIRED,
}

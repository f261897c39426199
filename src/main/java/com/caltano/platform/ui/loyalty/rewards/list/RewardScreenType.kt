package com.caltano.platform.ui.loyalty.rewards.list

/**
 * Which rewards a reward list screen shows.
 */
enum class RewardScreenType {
    AllRewards,
    AddedRewards,
    RedeemedRewards,
}

/*
 * Each of the three rewards destinations is a singleton data object whose name is "rewards/" plus
 * a screen segment; route is a getter that returns the same constant on every call.
 */
package com.caltano.platform.compose.loyalty.navigation.rewards

import com.caltano.platform.framework.ui.navigation.NavigationDestination

/**
 * Destinations of the rewards graph, under the fixed "rewards" route.
 */
public sealed class RewardsDestination(override val name: String) : NavigationDestination {
    override val route: String
        get() = "rewards"

    public data object AllRewards : RewardsDestination("rewards/allRewards")

    public data object RewardDetails : RewardsDestination("rewards/rewardDetails")

    public data object PointsHistoryDetails : RewardsDestination("rewards/pointsHistoryDetails")
}

/*
 * Lists the entry points that RewardsNavigationRouter accepts, and processStartEvent maps each one
 * to a single full-screen RewardsScreen. Only StartRewardDetails carries data, the id of the
 * reward to show.
 */
package com.caltano.platform.ui.loyalty.wallet.navigation.rewards

import com.caltano.platform.framework.mvi.ExternalEvent

internal sealed class RewardsNavigationStartEvent : ExternalEvent {
    data object StartAllRewards : RewardsNavigationStartEvent()
    data object StartAddedRewards : RewardsNavigationStartEvent()
    data object StartRedeemedRewards : RewardsNavigationStartEvent()
    data object StartRewardsHistory : RewardsNavigationStartEvent()
    data object StartPointsHistory : RewardsNavigationStartEvent()
    data class StartRewardDetails(val rewardId: String) : RewardsNavigationStartEvent()
}

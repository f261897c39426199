package com.caltano.platform.ui.loyalty.rewards.list

import com.caltano.platform.domain.loyalty.models.rewards.RewardState

/**
 * Sealed with two modes, so a when over it must handle both HostManaged and SelfManaged.
 */
public sealed class RewardsListDataFetchMode {

    /**
     Reward State data should be provided by the host app
     */
    public data object HostManaged : RewardsListDataFetchMode()

    /**
     * Rewards State data is provided by the Rewards Module.
     */
    public data class SelfManaged(public val rewardState: RewardState) : RewardsListDataFetchMode()
}

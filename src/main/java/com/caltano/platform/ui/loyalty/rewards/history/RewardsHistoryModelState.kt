/*
 * Internal state of the rewards history screen: redeemed and expired reward lists, the selected
 * tab's index and content, and shared common state.
 */
package com.caltano.platform.ui.loyalty.rewards.history

import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

data class RewardsHistoryModelState(
    override val commonState: CommonState,
    val redeemedRewards: List<Reward>,
    val expiredRewards: List<Reward>,
    val selectedTabIndex: Int,
    val selectedTabContent: RewardsHistorySelectedTabContent
) : StateCommon {
    /**
     * Replaces only commonState through the data class copy, keeping the lists and tab selection
     * as they are.
     */
    override fun copyCommon(commonState: CommonState): Any {
        return copy(commonState = commonState)
    }
}

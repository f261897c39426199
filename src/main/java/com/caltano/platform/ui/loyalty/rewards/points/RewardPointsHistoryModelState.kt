/*
 * Holds the points history screen's model state: common state, the selected tab content, and
 * nullable history data.
 */
package com.caltano.platform.ui.loyalty.rewards.points

import com.caltano.platform.domain.loyalty.models.rewards.RewardPointsHistory
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

data class RewardPointsHistoryModelState(
    override val commonState: CommonState,
    val selectedTab: RewardPointsHistorySelectedTabContent,
    val historyData: RewardPointsHistory?
) : StateCommon {
    /**
     * Replaces only the common state through the data class copy, keeping the selected tab and
     * history data unchanged.
     */
    override fun copyCommon(commonState: CommonState): Any = copy(commonState = commonState)
}

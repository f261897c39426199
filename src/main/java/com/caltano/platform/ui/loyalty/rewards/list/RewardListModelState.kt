/*
 * Holds the reward list screen's full immutable state: host-supplied headline and display
 * settings, loaded rewards and points, and per-reward activation progress. Changes are made by
 * copying.
 */
package com.caltano.platform.ui.loyalty.rewards.list

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState
import com.caltano.platform.ui.componentCore.loyalty.RewardsListDataDisplayMode

internal data class RewardListModelState(
    override val commonState: CommonState,
    val wereArgsInitialised: Boolean,
    val dataFetchMode: RewardsListDataFetchMode?,
    val dataDisplayMode: RewardsListDataDisplayMode?,
    val hostModeHeadlineViewState: SwiftlyHeadlineViewState?,
    val observedRewards: List<Reward>,
    val rewards: List<Reward>,
    val rewardsCount: Int,
    val points: Int,
    val listType: RewardListArguments.ListType,
    val activateErrorRewardIds: List<String>,
    val activatingLoadingRewardId: String?,
    val activationPendingConfirmationRewardId: String?,
    val shopperAccount: ShopperAccount?,
) : StateCommon {
    /**
     * Swaps in the given common state and keeps every other field unchanged.
     */
    override fun copyCommon(commonState: CommonState): RewardListModelState = copy(commonState = commonState)
}

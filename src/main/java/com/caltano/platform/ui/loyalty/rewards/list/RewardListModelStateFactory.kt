/*
 * Builds the starting state for the reward list: nothing loaded, no display or fetch mode, zero
 * points and count, the available-rewards list type and no pending activation. Only the shopper
 * account comes from the constructor, and it may be null.
 */
package com.caltano.platform.ui.loyalty.rewards.list

import com.caltano.platform.domain.auth.model.ShopperAccount
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.ModelState
import com.caltano.platform.framework.mvi.ModelStateFactory

internal data class RewardListModelStateFactory(
    private val shopperAccount: ShopperAccount?,
) : ModelStateFactory<RewardListModelState> {
    override fun initialModelState(): RewardListModelState {
        // Each call creates a new CommonState, so separate initial states never share one
        // instance.
        val commonState = CommonState()

        return RewardListModelState(
            commonState = commonState,
            wereArgsInitialised = false,
            dataDisplayMode = null,
            dataFetchMode = null,
            hostModeHeadlineViewState = null,
            observedRewards = emptyList(),
            rewards = emptyList(),
            points = 0,
            rewardsCount = 0,
            listType = RewardListArguments.ListType.AvailableRewards,
            activateErrorRewardIds = emptyList(),
            activatingLoadingRewardId = null,
            activationPendingConfirmationRewardId = null,
            shopperAccount = shopperAccount,
        )
    }
}

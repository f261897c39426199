/*
 * Model state for reward details. It holds the nullable reward id and reward, flags for activation
 * loading, activation error and store selection, the shared common state, and an activation result
 * that defaults to null.
 */
package com.caltano.platform.ui.loyalty.rewards.details

import com.caltano.platform.domain.loyalty.models.rewards.ActivatedRewardResult
import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.framework.mvi.CommonState
import com.caltano.platform.framework.mvi.StateCommon

internal data class RewardDetailsModelState(
    val rewardId : String?,
    val reward: Reward?,
    val isActivateLoading: Boolean,
    val isActivateError: Boolean,
    val hasStoreSelected: Boolean,
    override val commonState: CommonState,
    val activatedRewardResult: ActivatedRewardResult? = null,
) : StateCommon {
    /**
     * Replaces only commonState, so the reward, the flags and activatedRewardResult are copied as
     * they are.
     */
    override fun copyCommon(commonState: CommonState): RewardDetailsModelState = copy(commonState = commonState)
}

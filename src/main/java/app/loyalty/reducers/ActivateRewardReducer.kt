/*
 * Marks a reward as being activated by copying its id into activatingLoadingRewardId, leaving
 * every other state field unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty.reducers

import com.caltano.platform.ui.loyalty.rewards.list.RewardListIntent
import com.caltano.platform.ui.loyalty.rewards.list.RewardListModelState

/**
 * Marks the reward of a [RewardListIntent.OnActivateRewardClicked] as the one being activated.
 */
internal class ActivateRewardReducer(val intent: RewardListIntent) : (RewardListModelState) -> RewardListModelState {
    /**
     * The cast throws ClassCastException for any other intent type.
     */
    override fun invoke(state: RewardListModelState): RewardListModelState =
        state.copy(activatingLoadingRewardId = (intent as RewardListIntent.OnActivateRewardClicked).rewardId)
}

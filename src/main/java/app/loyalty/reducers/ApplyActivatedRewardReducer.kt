@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty.reducers

import com.caltano.platform.domain.loyalty.models.rewards.ActivatedRewardResult
import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.domain.loyalty.models.rewards.RewardState
import com.caltano.platform.ui.loyalty.rewards.list.RewardListModelState
import com.caltano.platform.util.replaceItemMatching

/**
 * Applies an activated reward to the overall list state.
 */
internal class ApplyActivatedRewardReducer(
    val result: ActivatedRewardResult,
    val reward: Reward,
) : (RewardListModelState) -> RewardListModelState {
    override fun invoke(state: RewardListModelState): RewardListModelState {
        // The new balance comes from the activation result and is not recomputed from the reward.
        val points = result.endingBalance
        val newRewards = state.rewards.replaceItemMatching(
            predicate = { it.internalId == reward.internalId },
            transform = { it.copy(state = RewardState.ACTIVE) },
        )
        // A successful activation ends the activation and clears any earlier error of the reward,
        // while the rewards and points change in the same step.
        return state.copy(
            rewards = newRewards,
            points = points,
            activatingLoadingRewardId = null,
            activateErrorRewardIds = state.activateErrorRewardIds - reward.internalId,
        )
    }
}

/*
 * Replaces the reward list while keeping every other field of the view model's current modelState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty.reducers

import com.caltano.platform.domain.loyalty.models.rewards.Reward
import com.caltano.platform.ui.loyalty.rewards.list.DefaultRewardListViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListModelState

/**
 * Replaces the rewards of the view model's current state.
 */
internal class ApplyRewardItemsReducer(
    val viewModel: DefaultRewardListViewModel,
    val items: List<Reward>,
) : (RewardListModelState) -> RewardListModelState {
    /**
     * The passed state is ignored; the copy starts from viewModel.modelState as read at call time.
     */
    override fun invoke(state: RewardListModelState): RewardListModelState =
        viewModel.modelState.copy(rewards = items)
}

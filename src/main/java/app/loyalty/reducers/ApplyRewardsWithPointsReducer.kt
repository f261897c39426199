/*
 * Puts freshly loaded rewards, their count and the points balance into the list state in one copy,
 * so all three change together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty.reducers

import com.caltano.platform.domain.loyalty.models.rewards.RewardsWithPoints
import com.caltano.platform.ui.loyalty.rewards.list.DefaultRewardListViewModel
import com.caltano.platform.ui.loyalty.rewards.list.RewardListModelState

/**
 * Applies loaded rewards and points to the view model's current state.
 */
internal class ApplyRewardsWithPointsReducer(
    val viewModel: DefaultRewardListViewModel,
    val rewards: RewardsWithPoints,
) : (RewardListModelState) -> RewardListModelState {
    /**
     * The state argument is ignored; the copy starts from viewModel.modelState as read when
     * invoked.
     */
    override fun invoke(state: RewardListModelState): RewardListModelState =
        viewModel.modelState.copy(
            rewards = rewards.rewards,
            rewardsCount = rewards.rewardsCount,
            points = rewards.points,
        )
}

/*
 * Copies the data fetch mode, display mode and list type from the arguments into the list state;
 * all other fields keep their current values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty.reducers

import com.caltano.platform.ui.loyalty.rewards.list.RewardListArguments
import com.caltano.platform.ui.loyalty.rewards.list.RewardListModelState

/**
 * Applies the [RewardListArguments] to the overall state.
 */
internal class ApplyListArgumentsReducer(val arguments: RewardListArguments) : (RewardListModelState) -> RewardListModelState {
    /**
     * Applying the same arguments twice gives the same state.
     */
    override fun invoke(state: RewardListModelState): RewardListModelState =
        state.copy(
            dataFetchMode = arguments.dataFetchMode,
            dataDisplayMode = arguments.dataDisplayMode,
            listType = arguments.listType,
        )
}

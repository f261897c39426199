/*
 * Replaces redeemedRewards with first and expiredRewards with second through copy, keeping other
 * state fields; the unchecked casts do not verify element types.
 */
package app.ui.lambdas3

import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistoryModelState

class RewardsHistoryListsUpdater(
    private val first: List<*>,
    private val second: List<*>,
) : (RewardsHistoryModelState) -> RewardsHistoryModelState {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: RewardsHistoryModelState): RewardsHistoryModelState {
        return state.copy(
            redeemedRewards = first as List<Nothing>,
            expiredRewards = second as List<Nothing>,
        )
    }
}

/*
 * Reduces a tab press into a copy of the rewards-history state with selectedTabIndex and
 * selectedTabContent replaced and all other fields kept.
 */
package app.ui.lambdas3

import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistoryIntent
import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistoryModelState
import com.caltano.platform.ui.loyalty.rewards.history.RewardsHistorySelectedTabContent

class TabPressedStateReducer(
    private val intent: RewardsHistoryIntent,
    private val selectedTab: RewardsHistorySelectedTabContent,
) : (RewardsHistoryModelState) -> RewardsHistoryModelState {
    /**
     * Both constructor values are fixed, so one instance produces the same selection for whatever
     * state it is applied to.
     */
    override fun invoke(state: RewardsHistoryModelState): RewardsHistoryModelState {
        // The intent must be OnTabPressed or the cast throws; its id becomes the selected
        // index.
        return state.copy(
            selectedTabIndex = (intent as RewardsHistoryIntent.OnTabPressed).id,
            selectedTabContent = selectedTab,
        )
    }
}

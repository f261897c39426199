/*
 * Reducer that returns a copy of the previous reward points history state with selectedTab set to
 * the tab given at construction; every other field is kept as it was.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.loyalty.reducers2

import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistoryModelState
import com.caltano.platform.ui.loyalty.rewards.points.RewardPointsHistorySelectedTabContent

internal class RewardPointsTabReducer(
    private val selectedTab: RewardPointsHistorySelectedTabContent
) :
    (RewardPointsHistoryModelState) -> RewardPointsHistoryModelState {

    override fun invoke(prevState: RewardPointsHistoryModelState): RewardPointsHistoryModelState =
        prevState.copy(selectedTab = selectedTab)
}

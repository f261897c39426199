/*
 * Acts as a state reducer that swaps in a fixed reward points balance as the balance data and
 * keeps every other field through copy.
 */
package app.loyalty4

import com.caltano.platform.domain.loyalty.models.rewards.RewardPointsBalance
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeModelState

internal class RewardPointsBalanceUpdater(
    private val rewardPointsBalance: RewardPointsBalance,
) : (BalanceSummaryWidgetCompositeModelState) -> BalanceSummaryWidgetCompositeModelState {
    override fun invoke(
        currentState: BalanceSummaryWidgetCompositeModelState,
    ): BalanceSummaryWidgetCompositeModelState {
        return currentState.copy(
            balanceData = rewardPointsBalance,
        )
    }
}

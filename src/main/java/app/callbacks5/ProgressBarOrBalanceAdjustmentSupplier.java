/*
 * Function0 supplier choosing between two serializer factories by a selector fixed at
 * construction. Selector 0 gives the progress bar's textPositionSerializer(), and any other value
 * gives the BalanceAdjustment headlineViewStateSerializer().
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.ContentView.BalanceAdjustment;

import kotlin.jvm.functions.Function0;

public final class ProgressBarOrBalanceAdjustmentSupplier implements Function0 {
    // Chooses which factory invoke() delegates to
    public final int selector;

    public ProgressBarOrBalanceAdjustmentSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // The branch is picked again on each invoke(), but since the selector never changes, the
        // same factory always runs. For example, selector 7 behaves like 1.
        switch (this.selector) {
            case 0:
                return SwiftlyProgressBarViewState.textPositionSerializer();
            default:
                return RewardPointsHistoryDetailsContentViewState.ContentView.BalanceAdjustment.headlineViewStateSerializer();
        }
    }
}

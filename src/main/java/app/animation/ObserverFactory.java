/*
 * Zero-argument factory whose result depends on kind. Kind 0 builds and starts a
 * SnapshotStateObserver, kind 1 returns the progress-bar view state's size-type serializer, and
 * any other value returns the balance-adjustment icon serializer.
 */
package app.animation;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.ContentView.BalanceAdjustment;

import kotlin.jvm.functions.Function0;

public final class ObserverFactory implements Function0 {
    public final int kind;

    public ObserverFactory(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SnapshotStateObserver snapshotStateObserver;
        switch (this.kind) {
            case 0:
                snapshotStateObserver = new SnapshotStateObserver(new ItemDetailCallback(0));
                // start() is called before returning, so the caller receives an observer that is
                // already registered for snapshot changes.
                snapshotStateObserver.start();
                return snapshotStateObserver;
            case 1:
                return SwiftlyProgressBarViewState.sizeTypeSerializer();
            // Every kind other than 0 and 1, including negative values, ends up here.
            default:
                return RewardPointsHistoryDetailsContentViewState.ContentView.BalanceAdjustment.iconSerializer();
        }
    }
}

/*
 * Two actions chosen by kind. Kind 0 reports a reward card click by passing the card's id to the
 * click callback of its Content state. Any other kind returns a message that names a remote data
 * source.
 */
package app.rewardcard;

import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;
import com.urbanairship.remotedata.RemoteDataSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RewardCardClickAction implements Function0 {
    // Selects which of the bundled actions this instance runs.
    public final int kind;
    public final Object captured;

    public RewardCardClickAction(Object obj, int i) {
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The captured state must be the Content subtype. Any other
                // SwiftlyRewardCardViewState makes the cast throw ClassCastException.
                SwiftlyRewardCardViewState swiftlyRewardCardViewState = (SwiftlyRewardCardViewState) this.captured;
                ((SwiftlyRewardCardViewState.Content) swiftlyRewardCardViewState).getOnCardClick().invoke(swiftlyRewardCardViewState.getId());
                return Unit.INSTANCE;
            default:
                return "Waiting for remote data to refresh successfully " + ((RemoteDataSource) this.captured);
        }
    }
}

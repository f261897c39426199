package app.loyalty3;

import com.caltano.platform.ui.componentCore.SwiftlyLanraRioViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState;
import com.caltano.platform.ui.loyalty.rebates.widget.vertical.RebatesListCompositeWidgetViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsIntent;

import kotlin.jvm.functions.Function0;

/**
 * Returns one serializer picked by the kind given at construction, fetching it again on every
 * call.
 */
public final class LoyaltyHistorySupplier implements Function0 {
    public final int kind;

    public LoyaltyHistorySupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RebatesListCompositeWidgetViewState.clippedCouponsRowSerializer();
            case 1:
                return SwiftlyLanraRioViewState.buttonViewStatesSerializer();
            case 2:
                return SwiftlyChallengeCardViewState.Content.Complete.challengeStatusStyleSerializer();
            // Any kind other than 0, 1 or 2, negatives included, gets the history details intent
            // serializer.
            default:
                return RewardPointsHistoryDetailsIntent.createSerializer();
        }
    }
}

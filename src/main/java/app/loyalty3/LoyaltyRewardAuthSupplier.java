package app.loyalty3;

import com.caltano.platform.ui.componentCore.SwiftlyRefineDrawerViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState;
import com.caltano.platform.ui.loyalty.rebates.widget.vertical.RebatesListCompositeWidgetIntent;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.ContentView.RewardPurchase;

import kotlin.jvm.functions.Function0;

/**
 * Returns one serializer picked by the kind given at construction, with three explicit kinds and a
 * fallback, fetched again on every call.
 */
public final class LoyaltyRewardAuthSupplier implements Function0 {
    public final int kind;

    public LoyaltyRewardAuthSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RebatesListCompositeWidgetIntent.OnClippedCouponsSelected.objectSerializer();
            case 1:
                return SwiftlyRefineDrawerViewState.BrandAndRowToggles.rowTogglesSerializer();
            case 2:
                return SwiftlyChallengeCardViewState.Content.Activating.onClickSerializer();
            // Any kind other than 0, 1 or 2, negatives included, gets the reward card serializer.
            default:
                return RewardPointsHistoryDetailsContentViewState.ContentView.RewardPurchase.reasonRewardCardSerializer();
        }
    }
}

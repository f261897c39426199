/*
 * Returns a serializer picked by the kind fixed at construction: the authorization-required event
 * object for 0, the refine drawer view state for 1, the challenge card view state for 2, and
 * semantic icon for any other kind. Each call repeats the switch.
 */
package app.loyalty3;

import com.caltano.platform.ui.componentCore.SwiftlyRefineDrawerViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState;
import com.caltano.platform.ui.loyalty.rebates.widget.vertical.RebatesListCompositeWidgetExternalEvent;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.ContentView.RewardPurchase;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.images.SemanticIcon;

public final class LoyaltyRewardSupplier implements Function0 {
    public final int kind;

    public LoyaltyRewardSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RebatesListCompositeWidgetExternalEvent.RebateListCompositeWidgetAuthorizationRequired.INSTANCE.serializer();
            case 1:
                return SwiftlyRefineDrawerViewState.Companion.serializer();
            case 2:
                return SwiftlyChallengeCardViewState.Companion.serializer();
            // Any kind outside 0 to 2, including negative values, falls through to the semantic
            // icon serializer.
            default:
                return SemanticIcon.Companion.serializer();
        }
    }
}

/*
 * Returns a serializer picked by the kind set at construction: the V2 cashback-balance-status
 * click event object for 0, semantic text for 1, and the headline view state otherwise. Each call
 * repeats the switch, so the result depends only on kind.
 */
package app.loyalty3;

import com.caltano.platform.ui.componentCore.SwiftlyRedemptionCoreViewState;
import com.caltano.platform.ui.loyalty.rebates.widget.vertical.RebatesListCompositeWidgetExternalEvent;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.ContentView.Generic;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

public final class LoyaltyGenericV2Supplier implements Function0 {
    public final int kind;

    public LoyaltyGenericV2Supplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RebatesListCompositeWidgetExternalEvent.DidClickCashbackBalanceStatusV2.INSTANCE.serializer();
            case 1:
                return SemanticText.Companion.serializer();
            // Any kind other than 0 or 1, including negatives, falls through to the headline
            // serializer.
            default:
                return SwiftlyHeadlineViewState.Companion.serializer();
        }
    }
}

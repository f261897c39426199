/*
 * Returns a serializer chosen by the kind given at construction: the rebates-list external event
 * type for 0, semantic text for 1, and the headline view state otherwise. Each call goes through
 * the switch again.
 */
package app.loyalty3;

import com.caltano.platform.ui.componentCore.SwiftlyRedemptionCoreViewState;
import com.caltano.platform.ui.loyalty.rebates.widget.vertical.RebatesListCompositeWidgetExternalEvent;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.ContentView.ExpiredPoints;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

public final class LoyaltyExternalEventSupplier implements Function0 {
    public final int kind;

    public LoyaltyExternalEventSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RebatesListCompositeWidgetExternalEvent.Companion.serializer();
            case 1:
                return SemanticText.Companion.serializer();
            // Any kind other than 0 or 1, including negative numbers, lands here and gets the
            // headline serializer.
            default:
                return SwiftlyHeadlineViewState.Companion.serializer();
        }
    }
}

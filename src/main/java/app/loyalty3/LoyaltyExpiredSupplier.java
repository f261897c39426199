/*
 * Returns a serializer chosen by the kind set at construction: the rebates-list All arguments
 * object for 0, semantic text for 1, and semantic icon otherwise. Nothing is stored between calls;
 * each call goes through the switch again.
 */
package app.loyalty3;

import com.caltano.platform.ui.componentCore.SwiftlyRedemptionCoreViewState;
import com.caltano.platform.ui.loyalty.rebates.widget.vertical.RebatesListCompositeWidgetArguments;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.ContentView.ExpiredPoints;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.resources.images.SemanticIcon;

public final class LoyaltyExpiredSupplier implements Function0 {
    public final int kind;

    public LoyaltyExpiredSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RebatesListCompositeWidgetArguments.All.INSTANCE.serializer();
            case 1:
                return SemanticText.Companion.serializer();
            // Every value other than 0 and 1, negatives included, yields the icon serializer.
            default:
                return SemanticIcon.Companion.serializer();
        }
    }
}

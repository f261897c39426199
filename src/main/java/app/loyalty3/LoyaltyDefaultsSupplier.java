/*
 * Returns one of several values on demand, picked by the kind fixed at construction. Kinds 0, 2
 * and the rest yield serializers for the rebates-list widget arguments, the redemption core style
 * and the challenge card view state; kind 1 yields Unit.
 */
package app.loyalty3;

import com.caltano.platform.ui.componentCore.SwiftlyRedemptionCoreViewState;
import com.caltano.platform.ui.loyalty.rebates.widget.vertical.RebatesListCompositeWidgetArguments;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.ContentView.ChallengeCompleted;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyRedemptionCoreStyle;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState;

public final class LoyaltyDefaultsSupplier implements Function0 {
    public final int kind;

    public LoyaltyDefaultsSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // kind selects which value this instance supplies
        switch (this.kind) {
            case 0:
                return RebatesListCompositeWidgetArguments.Companion.serializer();
            case 1:
                // Kind 1 returns Unit rather than a serializer, so callers cannot assume every
                // result is a KSerializer.
                return Unit.INSTANCE;
            case 2:
                return SwiftlyRedemptionCoreStyle.Companion.serializer();
            // Any kind outside 0 to 2, negatives included, falls through to the challenge card
            // serializer.
            default:
                return SwiftlyChallengeCardViewState.Companion.serializer();
        }
    }
}

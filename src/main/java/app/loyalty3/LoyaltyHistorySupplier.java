/*
 * Returns a serializer picked by the kind fixed at construction: row view state for 0, a list of
 * button view states for 1, challenge status style for 2, and the reward points history details
 * intent for any other kind. Each call repeats the switch.
 */
package app.loyalty3;

import com.caltano.platform.ui.componentCore.SwiftlyLanraRioViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState;
import com.caltano.platform.ui.loyalty.rebates.widget.vertical.RebatesListCompositeWidgetViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsIntent;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.SwiftlyButtonViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeStatusStyle;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class LoyaltyHistorySupplier implements Function0 {
    public final int kind;

    public LoyaltyHistorySupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SwiftlyRowViewState.Companion.serializer();
            case 1:
                // Wraps the button view-state serializer in a list serializer, so kind 1 handles a
                // whole list of buttons rather than a single one.
                return BuiltinSerializersKt.ListSerializer(SwiftlyButtonViewState.Companion.serializer());
            case 2:
                return SwiftlyChallengeStatusStyle.Companion.serializer();
            // Every kind outside 0 to 2, negatives included, gets the history details intent
            // serializer.
            default:
                return RewardPointsHistoryDetailsIntent.Companion.serializer();
        }
    }
}

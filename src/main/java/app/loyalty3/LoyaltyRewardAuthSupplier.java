/*
 * Returns a serializer picked by the kind fixed at construction. Kind 0 gives the clipped-coupons
 * intent object, kind 1 a list of refine row toggle view states, kind 2 a polymorphic serializer
 * over Function1, and any other kind the reward card view state. Each call repeats the switch, so
 * nothing carries over between calls.
 */
package app.loyalty3;

import com.caltano.platform.ui.componentCore.SwiftlyRefineDrawerViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState;
import com.caltano.platform.ui.loyalty.rebates.widget.vertical.RebatesListCompositeWidgetIntent;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.ContentView.RewardPurchase;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyRefineRowToggleViewState;
import com.caltano.platform.ui.componentCore.SwiftlyHRewardCardViewState;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;

public final class LoyaltyRewardAuthSupplier implements Function0 {
    public final int kind;

    public LoyaltyRewardAuthSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RebatesListCompositeWidgetIntent.OnClippedCouponsSelected.INSTANCE.serializer();
            case 1:
                // Wraps the row toggle serializer in a list serializer, so kind 1 handles a whole
                // list of toggles.
                return BuiltinSerializersKt.ListSerializer(SwiftlyRefineRowToggleViewState.Companion.serializer());
            case 2:
                // Creates a new PolymorphicSerializer on each kind-2 call with Function1 as its
                // base class; the concrete subtype is resolved at runtime.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            default:
                // Every kind outside 0 to 2, negatives included, gets the reward card serializer.
                return SwiftlyHRewardCardViewState.Companion.serializer();
        }
    }
}

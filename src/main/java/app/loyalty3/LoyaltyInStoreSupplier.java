/*
 * Returns a serializer picked by the kind set at construction: the redeemed-coupons selection
 * event object for 0, a polymorphic serializer over Function0 for 1, and the headline view state
 * otherwise. Each call repeats the switch.
 */
package app.loyalty3;

import com.caltano.platform.ui.componentCore.SwiftlyRefineClearAllViewState;
import com.caltano.platform.ui.loyalty.rebates.widget.vertical.RebatesListCompositeWidgetExternalEvent;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.ContentView.InStorePurchase;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;

public final class LoyaltyInStoreSupplier implements Function0 {
    public final int kind;

    public LoyaltyInStoreSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return RebatesListCompositeWidgetExternalEvent.DidSelectRedeemedCoupons.INSTANCE.serializer();
            case 1:
                // Builds a new PolymorphicSerializer with Function0 as its base class on each
                // kind-1 call; the concrete subtype is found at runtime, not fixed here.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function0.class));
            // Any kind other than 0 or 1 returns the headline serializer.
            default:
                return SwiftlyHeadlineViewState.Companion.serializer();
        }
    }
}

/*
 * Supplies one of several values lazily through Function0.invoke(), chosen by the int passed to
 * the constructor. Codes 0 to 3 each return a serializer from a static accessor, and any other
 * code returns a fixed log message. Each call goes back to the accessor, so holding an instance
 * only delays the lookup until it is needed.
 */
package app.challenges.functions;

import com.caltano.platform.ui.componentCore.SwiftlyDecoratorStyle;
import com.caltano.platform.ui.componentCore.SwiftlyVCouponCardViewState;
import com.caltano.platform.ui.loyalty.challenges.list.ChallengeListViewState;
import com.caltano.platform.ui.loyalty.rewards.points.balance.BalanceSummaryWidgetCompositeExternalEvent;

import kotlin.jvm.functions.Function0;

public final class BalanceRefreshThunk implements Function0 {
    // Selects which value invoke() returns.
    public final int variant;

    public BalanceRefreshThunk(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return ChallengeListViewState.availableChallengesHorizontalListSerializer();
            }
            case 1: {
                return SwiftlyDecoratorStyle.Unavailable.trailingTextSerializer();
            }
            case 2: {
                return SwiftlyVCouponCardViewState.Content.Clipped.styleSerializer();
            }
            case 3: {
                return BalanceSummaryWidgetCompositeExternalEvent.createSerializer();
            }
        }
        // Reached for every code outside 0 to 3, negatives included; for example variant 7 yields
        // this string rather than a serializer, so callers must know which kind of value their
        // code returns.
        return "Attempting to refresh remote data.";
    }
}

/*
 * Supplies one of two serializer results on invoke(). Selector 0 yields the Prop65 view state's
 * createChildSerializer(), and any other value yields the CashOut content view's
 * semanticIconSerializer().
 */
package app.callbacks5;

import com.caltano.platform.ui.componentCore.SwiftlyProp65ViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState.ContentView.CashOut;

import kotlin.jvm.functions.Function0;

public final class Prop65OrCashOutSupplier implements Function0 {
    // Chooses which factory invoke() delegates to
    public final int selector;

    public Prop65OrCashOutSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Negative and large selector values all take the CashOut default.
        switch (this.selector) {
            case 0:
                return SwiftlyProp65ViewState.createChildSerializer();
            default:
                return RewardPointsHistoryDetailsContentViewState.ContentView.CashOut.semanticIconSerializer();
        }
    }
}

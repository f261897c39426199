/*
 * Returns one of four fixed values chosen by the kind given at construction: Unit for 0, or one of
 * three synthetic serializers for 1, 2 and anything else.
 */
package app.ui.button;

import com.caltano.platform.ui.componentCore.SwiftlyRefineApplyViewState;
import com.caltano.platform.ui.loyalty.rebates.widget.vertical.RebatesListCompositeWidgetExternalEvent;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CaseSupplier implements Function0 {
    public final int kind;

    public CaseSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        switch (i) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return RebatesListCompositeWidgetExternalEvent.DidSelectClippedCoupons.syntheticSerializer();
            case 2:
                return SwiftlyRefineApplyViewState.syntheticSerializer();
            // Every other value, including negatives and 3 or more, lands here; for example kind 7
            // yields the InStorePurchase serializer.
            default:
                return RewardPointsHistoryDetailsContentViewState.ContentView.InStorePurchase.syntheticSerializer();
        }
    }
}

/*
 * Returns one of two serializers: for variant 0, the serializer for the whole cashback balance
 * external event type. Any other value gives the serializer for the reward card skeleton state,
 * which is a singleton object.
 */
package app.cashback3;

import com.caltano.platform.ui.cashback.balance.CashbackBalanceExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlyHRewardCardViewState;

import kotlin.jvm.functions.Function0;

public final class CashbackBalanceEventSupplier implements Function0<Object> {
    // Selects which of the merged bodies invoke() runs.
    public final int variant;

    public CashbackBalanceEventSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The companion serializer covers the event type as a whole, while sibling
                // suppliers return serializers for single event objects.
                return CashbackBalanceExternalEvent.Companion.serializer();
            default:
                // Every variant except 0 resolves here.
                return SwiftlyHRewardCardViewState.Skeleton.INSTANCE.serializer();
        }
    }
}

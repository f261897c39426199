/*
 * Returns the serializer for the cashout click event when built with 0, and the semantic text
 * serializer for any other value.
 */
package app.cashback3;

import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.ui.cashback.balance.CashbackBalanceExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function0;

public final class CashoutEventSupplier implements Function0<Object> {
    // Selects which of the merged bodies invoke() runs.
    public final int variant;

    public CashoutEventSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The cashout event is a singleton object, so its serializer is reached through
                // INSTANCE.
                return CashbackBalanceExternalEvent.DidClickCashout.INSTANCE.serializer();
            default:
                // Any variant other than 0 produces this serializer.
                return SemanticText.Companion.serializer();
        }
    }
}

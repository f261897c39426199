/*
 * Provides one of three values per invoke(), chosen by the constructor's variant. Variant 0 gives
 * the serializer for the add-email click event, and 1 gives the headline view state serializer.
 * Any other value returns a fixed diagnostic string.
 */
package app.cashback3;

import com.caltano.platform.ui.cashback.balance.CashbackBalanceExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function0;

public final class AddPaypalEmailEventSupplier implements Function0<Object> {
    // Selects which of the merged bodies invoke() runs.
    public final int variant;

    public AddPaypalEmailEventSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The event is a singleton object, so its serializer comes from the INSTANCE
                // rather than from a companion.
                return CashbackBalanceExternalEvent.DidClickAddPaypalEmail.INSTANCE.serializer();
            case 1:
                return SwiftlyHeadlineViewState.Companion.serializer();
            default:
                // Reached for 2 and for any other unmatched value.
                return "No listener set for onShowMessage!";
        }
    }
}

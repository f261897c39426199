/*
 * Returns one of three values by variant. Variant 0 gives a serializer built by the
 * transaction-selection event's factory method, and 1 gives a serializer from the headline
 * trailing icon factory. Any other value returns a fixed failure message.
 */
package app.cashback3;

import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.urbanairship.messagecenter.ui.view.MessageView;

import kotlin.jvm.functions.Function0;

public final class SelectTransactionEventSupplier implements Function0<Object> {
    // Selects which of the merged bodies invoke() runs.
    public final int variant;

    public SelectTransactionEventSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The factory method on the event type builds this serializer in place of a
                // companion lookup.
                return CashbackBalanceV2ExternalEvent.DidSelectTransaction.createRebateActivityTypeSerializer();
            case 1:
                // This is a second factory on TrailingIcon, separate from the one
                // SelectBalanceViewAllEventSupplier uses.
                return SwiftlyHeadlineViewState.TrailingIcon.iconLeadingSerializer();
            default:
                int i = MessageView.i;
                // Covers 2, negatives and any other unmatched value.
                return "Failed to load native layout";
        }
    }
}

/*
 * Dispatches on the variant fixed at construction. Variant 0 gives a serializer from the view-all
 * selection event's factory method, and 1 gives a serializer from the headline trailing icon
 * factory. Any other value returns a fixed failure message string.
 */
package app.cashback3;

import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import com.urbanairship.messagecenter.ui.view.MessageView;

import kotlin.jvm.functions.Function0;

public final class SelectBalanceViewAllEventSupplier implements Function0<Object> {
    // Selects which of the merged bodies invoke() runs.
    public final int variant;

    public SelectBalanceViewAllEventSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The serializer comes from a static factory method on the event type, not from a
                // companion or an INSTANCE.
                return CashbackBalanceV2ExternalEvent.DidSelectBalanceV2ViewAll.createSerializer();
            case 1:
                // This also comes from a static factory method, here on the nested TrailingIcon
                // type.
                return SwiftlyHeadlineViewState.TrailingIcon.subHeadlineSerializer();
            default:
                int i = MessageView.i;
                // Returned for 2 and for every other unmatched variant.
                return "Failed to create display args";
        }
    }
}

/*
 * Returns a serializer or a fixed string depending on the variant. Variant 0 gives the serializer
 * for the back-without-stack navigation event, 1 gives the semantic text serializer, and any other
 * value returns an error message string.
 */
package app.cashback3;

import com.caltano.platform.resources.SemanticText;
import com.caltano.platform.ui.cashback.balance.CashbackBalanceV2ExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function0;

public final class BackNoStackEventSupplier implements Function0<Object> {
    // Selects which of the merged bodies invoke() runs.
    public final int variant;

    public BackNoStackEventSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The singleton event supplies its own serializer through INSTANCE.
                return CashbackBalanceV2ExternalEvent.DidPressBackNoStackNavigation.INSTANCE.serializer();
            case 1:
                return SemanticText.Companion.serializer();
            default:
                // Covers 2, negatives and any larger value.
                return "Error fetching messages";
        }
    }
}

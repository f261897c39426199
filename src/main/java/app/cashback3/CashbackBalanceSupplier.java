/*
 * Yields a serializer chosen by variant. Variant 0 gives the serializer for the cashback balance
 * arguments singleton, and any other value gives the serializer for the loaded content state of a
 * reward card.
 */
package app.cashback3;

import com.caltano.platform.ui.cashback.balance.CashbackBalanceArguments;
import com.caltano.platform.ui.componentCore.SwiftlyHRewardCardViewState;

import kotlin.jvm.functions.Function0;

public final class CashbackBalanceSupplier implements Function0<Object> {
    // Selects which of the merged bodies invoke() runs.
    public final int variant;

    public CashbackBalanceSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The arguments type is an object, so its serializer is reached through INSTANCE.
                return CashbackBalanceArguments.INSTANCE.serializer();
            default:
                // The nested Content.Loaded type supplies this serializer through its own
                // companion.
                return SwiftlyHRewardCardViewState.Content.Loaded.Companion.serializer();
        }
    }
}

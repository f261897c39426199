/*
 * invoke() has three outcomes by variant: 0 gives the serializer for the find-more-deals click
 * event, 1 returns Unit, and any other value gives the semantic text serializer.
 */
package app.cashback3;

import com.caltano.platform.ui.cashback.balance.CashbackBalanceExternalEvent;
import com.caltano.platform.resources.SemanticText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FindMoreDealsEventSupplier implements Function0<Object> {
    // Selects which of the merged bodies invoke() runs.
    public final int variant;

    public FindMoreDealsEventSupplier(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The singleton event object provides its own serializer through INSTANCE.
                return CashbackBalanceExternalEvent.DidClickFindMoreDeals.INSTANCE.serializer();
            case 1:
                // Variant 1 makes the instance a no-op callback that does nothing but return Unit.
                return Unit.INSTANCE;
            default:
                // Reached for 2 and any other unmatched value.
                return SemanticText.Companion.serializer();
        }
    }
}

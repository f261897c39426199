/*
 * Returns a fixed tenant identifier string for selector 0, a transaction details content
 * serializer for 1, and Unit for every other value.
 */
package app.setup;

import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TenantContentSupplier implements Function0 {
    public final int variant;

    public TenantContentSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return "acmegrocer";
            case 1:
                return TransactionDetailsContent.Companion.serializer();
            default:
                // Unit is a singleton, so every call that reaches the default returns the same
                // object.
                return Unit.INSTANCE;
        }
    }
}

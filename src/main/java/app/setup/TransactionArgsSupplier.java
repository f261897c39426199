/*
 * Returns a fixed provider identifier string for selector 0, the serializer for transaction
 * details arguments for 1, and Unit for all other values.
 */
package app.setup;

import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsArguments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TransactionArgsSupplier implements Function0 {
    public final int variant;

    public TransactionArgsSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return "oidc.ping";
            case 1:
                return TransactionDetailsArguments.Companion.serializer();
            default:
                // Unit.INSTANCE is a singleton, so every call that reaches the default returns the
                // same object.
                return Unit.INSTANCE;
        }
    }
}

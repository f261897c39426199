/*
 * Returns one of three values by selector: the integer 4, a serializer for transaction details
 * intents, or a serializer for swipe action directions.
 */
package app.setup;

import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsIntent;
import com.caltano.platform.ui.componentCore.SwiftlySwipeActionViewState;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlySwipeActionDirection;

public final class IntentSupplier implements Function0 {
    public final int variant;

    public IntentSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Because invoke returns Object, the int literal is autoboxed to an Integer, and
                // callers must cast it back.
                return 4;
            case 1:
                return TransactionDetailsIntent.Companion.serializer();
            default:
                return SwiftlySwipeActionDirection.Companion.serializer();
        }
    }
}

/*
 * Supplies the two-digit month-day date format for selector 0, the serializer for transaction
 * details external events for 1, and a nullable semantic color serializer for any other value.
 */
package app.setup;

import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlySwipeActionViewState;
import com.caltano.platform.util.date.DateFormat;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.color.SemanticColor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SwipeEventSupplier implements Function0 {
    public final int variant;

    public SwipeEventSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 and 1 are matched, so 2, larger values and negatives all share the default
        // branch.
        switch (this.variant) {
            case 0:
                return DateFormat.MonthDayDoubleDigit;
            case 1:
                return TransactionDetailsExternalEvent.Companion.serializer();
            default:
                return BuiltinSerializersKt.getNullable(SemanticColor.Companion.serializer());
        }
    }
}

/*
 * Supplies one of three values by selector: the two-digit month-day date format, a nullable
 * serializer for the rebate activity type enum, or a semantic color serializer.
 */
package app.setup;

import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsExternalEvent;
import com.caltano.platform.ui.componentCore.SwiftlySwipeActionViewState;
import com.caltano.platform.util.date.DateFormat;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.feature.core.cashback.models.RebateActivityType;
import com.caltano.platform.resources.color.SemanticColor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.EnumsKt;

public final class FileClaimEventSupplier implements Function0 {
    public final int variant;

    public FileClaimEventSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return DateFormat.MonthDayDoubleDigit;
            case 1:
                // The enum serializer is rebuilt on every call from the fully qualified class name
                // and the constants from values(). getNullable then lets null be encoded and
                // decoded.
                return BuiltinSerializersKt.getNullable(EnumsKt.createSimpleEnumSerializer("com.caltano.platform.feature.core.cashback.models.RebateActivityType", RebateActivityType.values()));
            default:
                return SemanticColor.Companion.serializer();
        }
    }
}

/*
 * Returns the two-digit month-day date format when the selector is 0 and otherwise a serializer
 * for lists of tab info.
 */
package app.setup;

import com.caltano.platform.ui.componentCore.SwiftlyTabsViewState;
import com.caltano.platform.util.date.DateFormat;

import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.TabInfo;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class DateFormatTabsSupplier implements Function0 {
    public final int variant;

    public DateFormatTabsSupplier(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        if (i == 0) {
            return DateFormat.MonthDayDoubleDigit;
        }
        // Any non-zero selector reaches this line, negative values included, and ListSerializer is
        // called again on each invoke.
        return BuiltinSerializersKt.ListSerializer(TabInfo.Companion.serializer());
    }
}

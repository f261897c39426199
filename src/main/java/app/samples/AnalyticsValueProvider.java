/*
 * Returns one of several fixed values, chosen by the integer given at construction, so a single
 * class can serve as different zero-argument suppliers.
 */
package app.samples;

import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.cashback.transaction.details.TransactionDetailsContent;
import com.caltano.platform.ui.componentCore.SwiftlySwipeActionViewState;
import com.urbanairship.analytics.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnalyticsValueProvider implements Function0 {
    public final int switching_field;

    public AnalyticsValueProvider(int kind) {
        this.switching_field = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 yields Unit.INSTANCE, 1 a fixed string, and 2 and 3 the companion-provided
        // serializers. Every other value, such as 4 or -1, falls to default and yields the second
        // fixed string.
        switch (this.switching_field) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return "oidc";
            case 2:
                return SwiftlyRowViewState.Companion.serializer();
            case 3:
                return SemanticIcon.Companion.serializer();
            default:
                return "No channel ID, skipping analytics send.";
        }
    }
}

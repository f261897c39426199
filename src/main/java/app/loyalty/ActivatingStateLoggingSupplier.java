/*
 * Returns a value chosen by variant when invoked. Variant 0 gives the SwiftlyHeadlineViewState
 * serializer, variant 1 writes one debug log line through the shared logger and returns Unit, and
 * every other variant returns a PolymorphicSerializer over Function1. Variant 1 is the only branch
 * with a side effect.
 */
package app.loyalty;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyRewardCardViewState;
import com.caltano.platform.ui.loyalty.cpgoffers.CpgOfferDetailsViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.PolymorphicSerializer;

public final class ActivatingStateLoggingSupplier implements Function0 {
    public final int variant;

    public ActivatingStateLoggingSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SwiftlyHeadlineViewState.Companion.serializer();
            case 1:
                Logger logger = SlogKt.logger;
                String str = logger.getTag();
                Severity severity = Severity.Debug;
                // Logs only when Debug is at or above the logger's configured minimum severity, so
                // a higher minimum skips processLog entirely.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, str, null, "SwiftlyShoppingListItem 'Manual Button Unfocused' Button Tapped Action");
                }
                return Unit.INSTANCE;
            case 2:
                // A new serializer instance is built on each call rather than reused.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
            default:
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(Function1.class));
        }
    }
}

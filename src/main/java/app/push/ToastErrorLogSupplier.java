/*
 * Depending on an index fixed at construction, returns the offers list external event serializer
 * (0), logs a debug line and returns Unit (1), returns a fixed status message (2), or returns the
 * item update attributes serializer for any other index. Index 1 reads the shared logger held in
 * SlogKt.
 */
package app.push;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.shoppinglist.model.ItemUpdateRequestAttributes;
import com.caltano.platform.ui.loyalty.cpgoffers.widget.CpgOffersListCompositeWidgetExternalEvent;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shared supplier; the case index picks the value returned. */
public final class ToastErrorLogSupplier implements Function0<Object> {

    public final int kind;

    public ToastErrorLogSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CpgOffersListCompositeWidgetExternalEvent.Companion.serializer();
            case 1:
                {
                    Logger logger = SlogKt.logger;
                    String tag = logger.getTag();
                    Severity severity = Severity.Debug;
                    // Logs only when the configured minimum severity is Debug or lower.
                    if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                        logger.processLog(severity, tag, null, "SwiftlyAlert onTrailingIconClicked for 'ToastErrorDeprecated'");
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                // Index 2 yields this String rather than a serializer.
                return "Channel registration is currently disabled.";
            default:
                // Negative indexes and those above 2 reach this serializer.
                return ItemUpdateRequestAttributes.Companion.serializer();
        }
    }
}

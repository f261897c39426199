/*
 * Depending on an index fixed at construction, returns a serializer for a list of strings (0),
 * logs a debug line and returns Unit (1), or returns a serializer for a list of strings that may
 * itself be null (any other index). Index 1 reads the shared logger held in SlogKt.
 */
package app.push;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.shoppinglist.model.OfferAttributeResponse;
import com.caltano.platform.ui.loyalty.cpgoffers.widget.CpgOffersListCompositeWidgetExternalEvent;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Shared supplier; the case index picks the value returned. */
public final class ToastErrorDefaultLogSupplier implements Function0<Object> {

    public final int kind;

    public ToastErrorDefaultLogSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each call builds a list serializer around the built-in String serializer.
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 1:
                {
                    Logger logger = SlogKt.logger;
                    String tag = logger.getTag();
                    Severity severity = Severity.Debug;
                    // Passes only when the minimum severity is Debug or lower, so release-style
                    // configs with a higher minimum log nothing here.
                    if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                        logger.processLog(severity, tag, null, "SwiftlyAlert onTrailingIconClicked for 'ToastErrorDefaultDeprecated'");
                    }
                    return Unit.INSTANCE;
                }
            default:
                // Same list-of-strings serializer as index 0 but wrapped to also accept a null
                // list.
                return BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE)));
        }
    }
}

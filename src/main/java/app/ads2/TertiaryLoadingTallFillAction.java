/*
 * invoke() picks one of four results by variant. Variant 0 gives a list-of-strings serializer, and
 * 1 logs a Verbose tap message and returns Unit. Variant 2 gives a nullable semantic text
 * serializer, and anything else returns a fixed message string. Because the results differ in
 * type, the caller's cast must match the variant it constructed.
 */
package app.ads2;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.ads.model.SponsoredProductRequestDTO;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import com.caltano.platform.resources.SemanticText;

public final class TertiaryLoadingTallFillAction implements Function0<Object> {
    // Selects which of the merged bodies invoke() runs.
    public final int variant;

    public TertiaryLoadingTallFillAction(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The list itself is not nullable here, and null elements are not accepted either.
                // Only a non-null list of non-null strings round-trips.
                return BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE));
            case 1:
                Logger logger = SlogKt.logger;
                String tag = logger.getTag();
                Severity severity = Severity.Verbose;
                // The entry is created only when Verbose passes the configured minimum severity.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "Tapped 'Tertiary Loading Tall Fill'");
                }
                return Unit.INSTANCE;
            case 2:
                // Wrapping with getNullable lets a missing text decode as null.
                return BuiltinSerializersKt.getNullable(SemanticText.Companion.serializer());
            default:
                // Returned for 3 and any other unmatched variant.
                return "Channel registration conflict, will recreate channel.";
        }
    }
}

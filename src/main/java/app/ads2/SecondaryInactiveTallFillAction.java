/*
 * invoke() has four outcomes keyed by the variant: 0 gives the carousel randomization style
 * serializer, 1 logs a Verbose tap and returns Unit, 2 gives a nullable semantic text serializer,
 * and any other value returns a fixed status string. The results have unrelated types, so each
 * caller must cast to whatever its own variant produces.
 */
package app.ads2;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.ads.model.CarouselRandomizationStyle;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.SemanticText;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SecondaryInactiveTallFillAction implements Function0<Object> {
    // Selects which of the merged bodies invoke() runs.
    public final int variant;

    public SecondaryInactiveTallFillAction(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CarouselRandomizationStyle.Companion.serializer();
            case 1:
                Logger logger = SlogKt.logger;
                String tag = logger.getTag();
                Severity severity = Severity.Verbose;
                // The logging step runs only when the configured minimum severity is at or below
                // Verbose. Otherwise the branch does nothing beyond returning Unit.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "Tapped 'Secondary Inactive Tall Fill'");
                }
                return Unit.INSTANCE;
            case 2:
                // The nullable wrapper lets an absent text value round-trip as null.
                return BuiltinSerializersKt.getNullable(SemanticText.Companion.serializer());
            default:
                // Covers 3 and every other unmatched value, including negatives. The same literal
                // is returned on every call.
                return "Channel already up to date.";
        }
    }
}

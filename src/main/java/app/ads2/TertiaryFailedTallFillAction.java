/*
 * Selects one of three results by variant. Variant 0 returns the plain device class serializer,
 * and 1 logs a Verbose tap message and returns Unit. Any other value returns a semantic text
 * serializer that admits null.
 */
package app.ads2;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.ads.model.SwiftlyDeviceClass;
import com.caltano.platform.ui.componentCore.SwiftlyHProductCardViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.resources.SemanticText;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class TertiaryFailedTallFillAction implements Function0<Object> {
    // Selects which of the merged bodies invoke() runs.
    public final int variant;

    public TertiaryFailedTallFillAction(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Unlike the getNullable-wrapped form used elsewhere, this serializer rejects
                // null.
                return SwiftlyDeviceClass.Companion.serializer();
            case 1:
                Logger logger = SlogKt.logger;
                String tag = logger.getTag();
                Severity severity = Severity.Verbose;
                // With a minimum severity of Verbose, compareTo returns 0 and the message is
                // logged. Any higher minimum returns a positive value and skips it.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "Tapped 'Tertiary Failed Tall Fill'");
                }
                return Unit.INSTANCE;
            // Reached for 2 and every other unmatched value, negatives included.
            default:
                return BuiltinSerializersKt.getNullable(SemanticText.Companion.serializer());
        }
    }
}

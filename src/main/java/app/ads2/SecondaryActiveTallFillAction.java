/*
 * Works as a zero-argument callback whose result depends on the variant. Variant 0 returns the ad
 * telemetry serializer. Any other value logs a Verbose tap message through the shared logger and
 * then returns Unit.
 */
package app.ads2;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.swiftlyservice.ads.model.AdServerAdAd;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.caltano.platform.swiftlyservice.ads.model.AdTelemetry;

public final class SecondaryActiveTallFillAction implements Function0<Object> {
    // Selects which of the merged bodies invoke() runs.
    public final int variant;

    public SecondaryActiveTallFillAction(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AdTelemetry.Companion.serializer();
            default:
                Logger logger = SlogKt.logger;
                String tag = logger.getTag();
                Severity severity = Severity.Verbose;
                // The Severity values compare in enum order, so the message reaches processLog
                // only when the configured minimum is Verbose or lower. A stricter minimum such as
                // Info skips the call entirely.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "Tapped 'Secondary Active Tall Fill'");
                }
                // Returning Unit lets callers treat this branch as a Kotlin () -> Unit click
                // handler.
                return Unit.INSTANCE;
        }
    }
}

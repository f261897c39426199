/*
 * Runs one of two actions, chosen by an integer fixed at construction. Kind 1 writes a verbose log
 * line, kind 0 yields the ChallengeStatus serializer, and any other value does nothing and returns
 * Unit.
 */
package app.loyalty.logging;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.LoggerConfig;
import co.touchlab.kermit.Severity;

import com.caltano.platform.domain.loyalty.models.challenges.ChallengeStatus;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoyaltyStatusAction implements Function0 {
    public final int kind;

    public LoyaltyStatusAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Callers must treat the result by kind. Case 0 returns a serializer object, while every
        // other case returns Unit.
        switch (this.kind) {
            case 1:
                Logger logger = SlogKt.logger;
                LoggerConfig loggerConfig = logger.getConfig();
                String tag = logger.getTag();
                Severity severity = Severity.Verbose;
                // Verbose is Kermit's lowest severity, so the message is processed only when the
                // minimum severity is Verbose. With a minimum of Debug the comparison is positive
                // and nothing is logged.
                if (loggerConfig.getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "onSelectAStoreClick tapped");
                }
                return Unit.INSTANCE;
            case 0:
                return ChallengeStatus.Companion.serializer();
            default:
                return Unit.INSTANCE;
        }
    }
}

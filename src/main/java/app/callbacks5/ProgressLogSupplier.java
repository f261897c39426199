/*
 * For variant 0, writes a debug message through the shared logger and returns Unit. For 1 it
 * returns the progress bar text position serializer, and for any other value the reward points
 * history details content serializer. The log branch reads the logger's config on every call, so a
 * change to the minimum severity takes effect on the next invoke.
 */
package app.callbacks5;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.ui.componentCore.SwiftlyProgressBarTextPosition;
import com.caltano.platform.ui.loyalty.rewards.points.details.RewardPointsHistoryDetailsContentViewState;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProgressLogSupplier implements Function0 {
    // Chooses which value invoke() returns.
    public final int variant;

    public ProgressLogSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Logger logger = SlogKt.logger;
                String tag = logger.getTag();
                Severity severity = Severity.Debug;
                // Severity is an enum ordered from least to most severe, so compareTo <= 0 holds
                // when the minimum is Verbose or Debug. With a minimum of Info, the message is
                // skipped.
                if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                    logger.processLog(severity, tag, null, "SwiftlyProp65: 'Maximal' onClick");
                }
                // Unit is returned whether or not the message was logged.
                return Unit.INSTANCE;
            case 1:
                return SwiftlyProgressBarTextPosition.Companion.serializer();
            default:
                return RewardPointsHistoryDetailsContentViewState.Companion.serializer();
        }
    }
}

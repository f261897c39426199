/*
 * Supplies a value chosen by a fixed variant on each invoke. Variant 0 returns
 * StatefulChallenge.createSecondValue(). Variant 1 logs "onSelectAStoreClick tapped" at Verbose
 * and returns Unit. Any other variant returns the page-indicator view state's createThirdValue().
 */
package loyalty.challenges.callbacks;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState;
import com.caltano.platform.ui.loyalty.challenges.model.StatefulChallenge;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StatefulChallengeLogger implements Function0 {
    public final int variant;

    public StatefulChallengeLogger(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return StatefulChallenge.createSecondValue();
            case 1:
                {
                    Logger logger = SlogKt.logger;
                    String tag = logger.getTag();
                    Severity severity = Severity.Verbose;
                    // The message is logged only when the configured minimum severity is Verbose
                    // or lower; Unit is returned either way.
                    if (logger.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                        logger.processLog(severity, tag, null, "onSelectAStoreClick tapped");
                    }
                    return Unit.INSTANCE;
                }
            default:
                return SwiftlyPageIndicatorViewState.createThirdValue();
        }
    }
}

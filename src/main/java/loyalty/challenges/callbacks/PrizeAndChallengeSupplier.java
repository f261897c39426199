/*
 * Supplies a value chosen by a fixed variant on each invoke. Variant 0 returns a StatefulChallenge
 * factory value and variant 1 a ChallengePrize factory value. Variant 2 logs "onSelectAStoreClick
 * tapped" at Verbose and returns Unit. Any other variant returns the page-indicator view state's
 * createFourthValue().
 */
package loyalty.challenges.callbacks;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.domain.loyalty.models.challenges.ChallengePrize;
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState;
import com.caltano.platform.ui.loyalty.challenges.model.StatefulChallenge;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrizeAndChallengeSupplier implements Function0 {
    public final int variant;

    public PrizeAndChallengeSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return StatefulChallenge.createFirstValue();
            case 1:
                return ChallengePrize.createFirstValue();
            case 2:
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
                return SwiftlyPageIndicatorViewState.createFourthValue();
        }
    }
}

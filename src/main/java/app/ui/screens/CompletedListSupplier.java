package app.ui.screens;

import co.touchlab.kermit.Logger;
import co.touchlab.kermit.Severity;

import com.caltano.platform.domain.loyalty.models.challenges.ChallengePrizeType;
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState;
import com.caltano.platform.ui.shoppinglist.components.completedshoppinglist.CompletedShoppingListArguments;
import com.caltano.platform.util.SlogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The constructor's variant picks the branch. Values 0 to 2 each have their own branch, and every
 * other value uses the default.
 */
public final class CompletedListSupplier implements Function0 {
    public final int variant;

    public CompletedListSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CompletedShoppingListArguments.createFirstValue();
            case 1:
                return ChallengePrizeType.createFirstValue();
            case 2:
                {
                    Logger logger = SlogKt.logger;
                    String tag = logger.b;
                    Severity severity = Severity.Verbose;
                    // The log call runs only when the minimum severity admits Verbose. Unit is
                    // returned either way.
                    if (logger.a.getMinSeverity().compareTo(severity) <= 0) {
                        logger.processLog(severity, tag, "onSelectAStoreClick tapped", null);
                    }
                    return Unit.INSTANCE;
                }
            // Covers variants outside 0 to 2, including negatives.
            default:
                return SwiftlyPageIndicatorViewState.createSeventhValue();
        }
    }
}

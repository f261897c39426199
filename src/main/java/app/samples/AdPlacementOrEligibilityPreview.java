/*
 * Packs two callbacks into one Function2, and the kind field picks which one runs. Kind 0 renders
 * the program eligibility sample screen into the Composer passed as the first argument and ignores
 * the second argument. Kind 1 is a two-argument callback that casts its inputs and then discards
 * them. Both paths return Unit.
 */
package app.samples;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.compose.lanrarel.ui.SwiftlyProgramEligibilitySampleScreenKt;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdPlacementOrEligibilityPreview implements Function2 {
    public final int kind;

    public AdPlacementOrEligibilityPreview() {
        kind = 1;
    }

    /**
     * Ignores its argument and always selects kind 0, the screen renderer. The no-argument
     * constructor selects kind 1.
     */
    public AdPlacementOrEligibilityPreview(int unused) {
        kind = 0;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    SwiftlyProgramEligibilitySampleScreenKt.SwiftlyProgramEligibilitySampleScreen(RecomposeScopeImplKt.updateChangedFlags(1),
                            composer);
                    return Unit.INSTANCE;
                }
            default:
                // The single placement's do-nothing view-event callback: first must be a String and
                // second a Boolean, or the casts throw.
                String adId = (String) first;
                Boolean success = (Boolean) second;
                return Unit.INSTANCE;
        }
    }
}

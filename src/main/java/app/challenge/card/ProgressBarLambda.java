/*
 * Composable slot that draws a challenge card's progress bar. It passes the captured progress bar
 * view state, the changed mask and the Composer from its first argument to progressBarContent.
 */
package app.challenge.card;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecard.SwiftlyChallengeCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyProgressBarViewState;

import kotlin.jvm.functions.Function2;

public final class ProgressBarLambda implements Function2 {
    public final int $$changed;
    public final SwiftlyProgressBarViewState $progressBar;

    public ProgressBarLambda(SwiftlyProgressBarViewState progressBar, int changed) {
        this.$progressBar = progressBar;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // The return value of progressBarContent is handed back as this slot's result.
        return SwiftlyChallengeCardKt.progressBarContent(this.$$changed, (Composer) obj, this.$progressBar);
    }
}

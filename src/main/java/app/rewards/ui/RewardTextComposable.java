/*
 * Captures a text view state and change flags; invoking this with a Composer passes the flags
 * unchanged, then the composer and the text state, to SwiftlyHRewardCardKt.recomposeTextView and
 * returns that result, ignoring the Integer argument.
 */
package app.rewards.ui;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyhrewardcard.SwiftlyHRewardCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyTextViewState;

import kotlin.jvm.functions.Function2;

public final class RewardTextComposable implements Function2 {
    public final SwiftlyTextViewState textState;
    public final int changed;

    public RewardTextComposable(SwiftlyTextViewState textState, int changed) {
        this.textState = textState;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        return SwiftlyHRewardCardKt.recomposeTextView(this.changed, composer, this.textState);
    }
}

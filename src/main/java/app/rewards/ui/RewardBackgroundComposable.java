/*
 * Keeps the arguments of a reward card row so Compose can redraw that row later by invoking this
 * with a Composer. invoke hands the captured background, modifier, click callback, content lambda
 * and change flags, together with the Composer, to SwiftlyHRewardCardKt.recomposeCardRow and
 * returns its result.
 */
package app.rewards.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyhrewardcard.SwiftlyHRewardCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyBackgroundViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RewardBackgroundComposable implements Function2 {
    public final SwiftlyBackgroundViewState background;
    public final Modifier modifier;
    public final Function0 onClick;
    public final ComposableLambdaImpl content;
    public final int changed;

    public RewardBackgroundComposable(SwiftlyBackgroundViewState background, Modifier modifier, Function0 onClick, ComposableLambdaImpl content, int changed) {
        this.background = background;
        this.modifier = modifier;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The Integer in p2 is unboxed and dropped; only the captured changed value reaches the
        // callee.
        SwiftlyBackgroundViewState background = this.background;
        Modifier modifier = this.modifier;
        Function0 onClick = this.onClick;
        ComposableLambdaImpl content = this.content;
        // Argument order differs from field order: flags and composer first, then content,
        // modifier, background and onClick.
        return SwiftlyHRewardCardKt.recomposeCardRow(this.changed, composer, content, modifier, background, onClick);
    }
}

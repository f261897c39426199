/*
 * Keeps a reward card's view state, modifier and change flags so that invoking this with a
 * Composer redraws the card through SwiftlyHRewardCardKt.SwiftlyHRewardCard. The Integer argument
 * is unboxed and ignored, and invoke returns Unit.
 */
package app.rewards.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyhrewardcard.SwiftlyHRewardCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyHRewardCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardCardComposable implements Function2 {
    public final SwiftlyHRewardCardViewState viewState;
    public final Modifier modifier;
    private final int changed;

    public RewardCardComposable(SwiftlyHRewardCardViewState viewState, Modifier modifier, int changed) {
        this.viewState = viewState;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        SwiftlyHRewardCardViewState viewState = this.viewState;
        Modifier modifier = this.modifier;
        // Flags come from the caller's captured change flags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The flags given to updateChangedFlags have their lowest bit set, which in Compose's flag
        // convention forces this call to recompose rather than skip; for example, a captured 4
        // becomes 5 before the adjustment.
        SwiftlyHRewardCardKt.SwiftlyHRewardCard(viewState, modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

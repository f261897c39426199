/*
 * Restart lambda that re-renders the whole challenge card. Given a Composer, it calls the card
 * composable with the captured modifier, view state and expanded flag. Unlike the content slots in
 * this package, it returns Unit rather than the callee's result.
 */
package app.challenge.card;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychallengecard.SwiftlyChallengeCardKt;
import com.caltano.platform.ui.componentCore.loyalty.SwiftlyChallengeCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChallengeCardViewLambda implements Function2 {
    public final int $$changed;
    /**
     * Compose default mask that tells the card which parameters take their default values; it is
     * passed through untouched.
     */
    public final int $$default;
    public final boolean $isExpanded;
    public final Modifier $modifier;
    public final SwiftlyChallengeCardViewState $viewState;

    public ChallengeCardViewLambda(Modifier modifier, SwiftlyChallengeCardViewState viewState, boolean isExpanded,
            int changed, int defaults) {
        this.$modifier = modifier;
        this.$viewState = viewState;
        this.$isExpanded = isExpanded;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 of the changed mask is set before updateChangedFlags, so the card re-runs instead
        // of skipping. For example, a captured mask of 0b0110 becomes 0b0111.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SwiftlyChallengeCardKt.SwiftlyChallengeCard(this.$modifier, this.$viewState, this.$isExpanded, (Composer) obj, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}

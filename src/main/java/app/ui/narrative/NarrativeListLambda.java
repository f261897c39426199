/*
 * Restart lambda that renders a narrative list. Given a Composer, it calls the list composable
 * with the captured view state, modifier and masks, and returns Unit.
 */
package app.ui.narrative;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlynarrative.SwiftlyNarrativeListKt;
import com.caltano.platform.ui.componentCore.SwiftlyNarrativeListViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NarrativeListLambda implements Function2 {
    public final int $$changed;
    /**
     * Compose default mask that tells the list which parameters use their default values; it is
     * passed through untouched.
     */
    public final int $$default;
    public final Modifier $modifier;
    public final SwiftlyNarrativeListViewState $viewState;

    public NarrativeListLambda(SwiftlyNarrativeListViewState viewState, Modifier modifier, int changed, int defaults) {
        this.$viewState = viewState;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 is set on the captured mask before updateChangedFlags, so the list re-runs instead
        // of skipping. For example, a mask of 4 becomes 5 before the update.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SwiftlyNarrativeListKt.SwiftlyNarrativeList(this.$viewState, this.$modifier, (Composer) obj, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}

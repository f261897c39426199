/*
 * Serves two composable bodies from one callback, chosen by $kind: kind 0 draws a row's default
 * icon in a row scope, and any other kind draws a single ad placement. The two object fields
 * change type with the kind, so mismatched values fail with ClassCastException on invoke.
 */
package app.inbox;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacementKt;
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRowKt;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowScopeInstance;

public final class DefaultIconOrAdPlacementContent implements Function2 {
    // 0: default icon content, otherwise a single ad placement
    public final int $kind;
    /**
     * Holds a SemanticIcon for kind 0 and a SwiftlyAdPlacementViewState.Single for every other
     * kind.
     */
    public final Object $icon;
    /**
     * Holds the SwiftlyRowViewState for kind 0 and the Modifier for every other kind.
     */
    public final Object $rowState;
    public final int $changed;

    public DefaultIconOrAdPlacementContent(Object icon, int changed, int kind, Object rowState) {
        this.$kind = kind;
        this.$icon = icon;
        this.$rowState = rowState;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.$kind) {
            case 0 -> {
                Composer composer = (Composer) arg0;
                ((java.lang.Number) arg1).intValue();
                // Only this branch sets bit 0 of the captured flags (e.g. 4 | 1 = 5) and runs them
                // through updateChangedFlags; the ad branch passes $changed as is, followed by 0.
                SwiftlyRowKt.DefaultIconContent(RowScopeInstance.INSTANCE, (SemanticIcon) this.$icon, (SwiftlyRowViewState) this.$rowState, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            }
            default -> {
                SwiftlyAdPlacementViewState.Single state = (SwiftlyAdPlacementViewState.Single) this.$icon;
                Modifier modifier = (Modifier) this.$rowState;
                Composer composer2 = (Composer) arg0;
                ((java.lang.Number) arg1).intValue();
                SwiftlyAdPlacementKt.SwiftlyAdPlacement(state, modifier, composer2, this.$changed, 0);
                return Unit.INSTANCE;
            }
        }
    }
}

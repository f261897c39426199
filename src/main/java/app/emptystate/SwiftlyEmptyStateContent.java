/*
 * Restart lambda that replays a SwiftlyEmptyState call with the captured view state and modifier,
 * sending the stored changed flags back with the force bit set and the default mask unchanged.
 */
package app.emptystate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyemptystate.SwiftlyEmptyStateKt;
import com.caltano.platform.ui.componentCore.SwiftlyEmptyStateViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyEmptyStateContent implements Function2 {
    public final SwiftlyEmptyStateViewState state;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public SwiftlyEmptyStateContent(SwiftlyEmptyStateViewState swiftlyEmptyStateViewState, Modifier modifier, int i, int i2) {
        this.state = swiftlyEmptyStateViewState;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Example: a stored changed of 0 becomes 1, a forced call, before updateChangedFlags
        // adjusts it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SwiftlyEmptyStateKt.SwiftlyEmptyState(this.state, this.modifier, (Composer) obj, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}

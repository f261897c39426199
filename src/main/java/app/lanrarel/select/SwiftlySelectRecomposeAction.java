/*
 * Replays one SwiftlySelect call. invoke passes the captured view state, modifier and extra flags
 * to SwiftlySelect on the given composer, with bit 0 set in the captured changed mask to force the
 * call.
 */
package app.lanrarel.select;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyselect.SwiftlySelectKt;
import com.caltano.platform.ui.componentCore.SwiftlySelectViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlySelectRecomposeAction implements Function2 {
    public final int changedFlags;
    public final Modifier modifier;
    public final SwiftlySelectViewState viewState;
    public final int extraFlags;

    public SwiftlySelectRecomposeAction(SwiftlySelectViewState swiftlySelectViewState, Modifier modifier, int i, int i2) {
        this.viewState = swiftlySelectViewState;
        this.modifier = modifier;
        this.changedFlags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SwiftlySelectViewState swiftlySelectViewState = this.viewState;
        Modifier modifier = this.modifier;
        // For example, a captured mask of 0 becomes 1 before updateChangedFlags, which forces the
        // replayed call to run instead of being skipped as unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SwiftlySelectKt.SwiftlySelect(swiftlySelectViewState, modifier, composer, updateChangedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}

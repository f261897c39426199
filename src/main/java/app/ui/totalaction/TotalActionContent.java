/*
 * Wraps a SwiftlyTotalAction call in a two-argument function, so a stored view state and modifier
 * can be drawn later by whatever invokes it with a composer.
 */
package app.ui.totalaction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlytotalaction.SwiftlyTotalActionKt;
import com.caltano.platform.ui.componentCore.SwiftlyTotalActionViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TotalActionContent implements Function2 {
    public final SwiftlyTotalActionViewState viewState;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * Of the two ints, only the last is kept as changedFlags; it is passed as the callee's final
     * argument.
     */
    public TotalActionContent(SwiftlyTotalActionViewState viewState, Modifier modifier, int padding, int changedFlags) {
        this.viewState = viewState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        changedArg = (Integer) changedArg;
        // Flags for the call are derived from the constant 1 through updateChangedFlags rather
        // than from changedArg, so the value passed at invoke time has no effect on them.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SwiftlyTotalActionKt.SwiftlyTotalAction(this.viewState, this.modifier, composer, updatedFlags, this.changedFlags);
        return Unit.INSTANCE;
    }
}

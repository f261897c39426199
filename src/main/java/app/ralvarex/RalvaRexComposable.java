/*
 * Lets a SwiftlyRalvaRex call be replayed later: the four values from the first call are captured
 * and passed back, changed only in the changed mask.
 */
package app.ralvarex;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlytoggletile.SwiftlyRalvaRexKt;
import com.caltano.platform.ui.componentCore.SwiftlyRalvaRexViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls SwiftlyRalvaRex again with the same modifier, state and masks when
 * its scope recomposes.
 */
public final class RalvaRexComposable implements Function2 {
    public final Modifier $modifier;
    public final SwiftlyRalvaRexViewState $state;
    /**
     * Changed mask from the original call; OR-ing in 1 at replay sets the force bit, so 4 becomes
     * 5.
     */
    public final int $$changed;
    /**
     * Default-argument mask, forwarded as is so the callee makes the same default choices.
     */
    public final int $$default;

    public RalvaRexComposable(Modifier modifier, SwiftlyRalvaRexViewState swiftlyRalvaRexViewState, int i, int i2) {
        this.$modifier = modifier;
        this.$state = swiftlyRalvaRexViewState;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        SwiftlyRalvaRexKt.SwiftlyRalvaRex(this.$modifier, this.$state, composer, updateChangedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}

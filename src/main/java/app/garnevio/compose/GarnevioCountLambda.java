/*
 * Keeps the arguments needed to redraw the garnevio count with the composer supplied at each
 * invocation.
 */
package app.garnevio.compose;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychiclet.SwiftlyGarnevioKt;
import com.caltano.platform.ui.componentCore.SwiftlyGarnevioViewState;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the garnevio count. It replays recomposeCount with the stored state and flags.
 */
public final class GarnevioCountLambda implements Function2 {
    public final SwiftlyGarnevioViewState state;
    public final int changed;

    public GarnevioCountLambda(SwiftlyGarnevioViewState swiftlyGarnevioViewState, int i) {
        this.state = swiftlyGarnevioViewState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // This returns whatever recomposeCount returns instead of a Unit built here, and the flags
        // go through unmodified, with no OR of 1 and no updateChangedFlags.
        return SwiftlyGarnevioKt.recomposeCount(this.changed, composer, this.state);
    }
}

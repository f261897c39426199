/*
 * Binds a garnevio view state to later calls that redraw the height part with the composer each
 * call supplies.
 */
package app.garnevio.compose;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychiclet.SwiftlyGarnevioKt;
import com.caltano.platform.ui.componentCore.SwiftlyGarnevioViewState;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the garnevio height. It replays recomposeHeight with the stored state and
 * changed flags.
 */
public final class GarnevioHeightLambda implements Function2 {
    public final SwiftlyGarnevioViewState state;
    public final int changed;

    public GarnevioHeightLambda(SwiftlyGarnevioViewState swiftlyGarnevioViewState, int i) {
        this.state = swiftlyGarnevioViewState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags are passed raw, and the result of this call becomes the result of
        // invoke rather than a Unit built here.
        return SwiftlyGarnevioKt.recomposeHeight(this.changed, composer, this.state);
    }
}

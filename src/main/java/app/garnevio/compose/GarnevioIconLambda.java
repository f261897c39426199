/*
 * Holds an icon state and changed flags and, when invoked with a composer, redraws the garnevio
 * TrailingIcon composable from them and returns Unit.
 */
package app.garnevio.compose;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychiclet.SwiftlyGarnevioKt;
import com.caltano.platform.ui.componentCore.SwiftlyIconViewState;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the garnevio icon. It replays recomposeIcon with the stored icon state and
 * flags.
 */
public final class GarnevioIconLambda implements Function2 {
    public final SwiftlyIconViewState iconState;
    public final int changed;

    public GarnevioIconLambda(SwiftlyIconViewState swiftlyIconViewState, int i) {
        this.iconState = swiftlyIconViewState;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // TrailingIcon gets the stored flags with bit 0 set and then remapped by
        // updateChangedFlags, so stored flags 8 go in as 9.
        SwiftlyGarnevioKt.TrailingIcon(this.iconState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Captures an ad placement view state, a modifier and two ints so that Compose can rerun the
 * SwiftlyAdPlacement call later. The call is made through this two-argument function of a Composer
 * and an Integer, and the function returns Unit.
 */
package app.adplacement;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacementKt;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdPlacementComposable implements Function2 {
    public final int changed;
    public final int flags;
    public final Modifier modifier;
    public final SwiftlyAdPlacementViewState viewState;

    public AdPlacementComposable(SwiftlyAdPlacementViewState swiftlyAdPlacementViewState, Modifier modifier, int flags, int changed) {
        this.viewState = swiftlyAdPlacementViewState;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer. The second is only cast and dereferenced, so a
        // null or non-Integer value throws before anything renders, and its value is never read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags gets bit 0 set before updateChangedFlags; for example, flags 4 is passed in as 5.
        // changed goes through unmodified.
        SwiftlyAdPlacementKt.SwiftlyAdPlacement(this.viewState, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changed);
        return Unit.INSTANCE;
    }
}

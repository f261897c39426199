/*
 * Holds a Multiple ad placement view state, a modifier and flags. On invoke it delegates to
 * recomposeSwiftlyPritaTiaWithPreloadedBitmaps and returns that call's result instead of Unit.
 */
package app.adplacement;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyadplacement.SwiftlyAdPlacementKt;
import com.caltano.platform.ui.componentCore.SwiftlyAdPlacementViewState;

import kotlin.jvm.functions.Function2;

public final class AdPlacementMultipleComposable implements Function2 {
    public final int flags;
    public final SwiftlyAdPlacementViewState.Multiple multipleViewState;
    public final Modifier modifier;

    public AdPlacementMultipleComposable(SwiftlyAdPlacementViewState.Multiple multiple, Modifier modifier, int flags) {
        this.multipleViewState = multiple;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws if the first argument is not a Composer, and the second argument is only
        // type-checked.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // In this call flags and composer come first, followed by the modifier and view state,
        // which is not the constructor's order.
        return SwiftlyAdPlacementKt.recomposeSwiftlyPritaTiaWithPreloadedBitmaps(this.flags, composer, this.modifier, this.multipleViewState);
    }
}

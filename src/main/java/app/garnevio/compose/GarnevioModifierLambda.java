/*
 * Captures a view state, a modifier and changed flags, and each invocation draws the garnevio
 * Content composable from them with the composer it receives.
 */
package app.garnevio.compose;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychiclet.SwiftlyGarnevioKt;
import com.caltano.platform.ui.componentCore.SwiftlyGarnevioViewState;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for a garnevio drawn with an explicit modifier. It keeps state, modifier and the
 * changed flags.
 */
public final class GarnevioModifierLambda implements Function2 {
    public final SwiftlyGarnevioViewState state;
    public final Modifier modifier;
    public final int changed;

    public GarnevioModifierLambda(SwiftlyGarnevioViewState swiftlyGarnevioViewState, Modifier modifier, int i) {
        this.state = swiftlyGarnevioViewState;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Content takes the modifier before the state, the reverse of the constructor's order. It
        // gets the stored flags with bit 0 set, so 6 becomes 7 before updateChangedFlags.
        SwiftlyGarnevioKt.Content(this.modifier, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Keeps a modifier, an image state and two flag words, and on each invocation draws the garnevio
 * Image composable with the composer it is given.
 */
package app.garnevio.compose;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychiclet.SwiftlyGarnevioKt;
import com.caltano.platform.ui.componentCore.SwiftlyImageViewState;

import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the garnevio image. It keeps the captured arguments so a recomposition can
 * call recomposeImage again.
 */
public final class GarnevioImageLambda implements Function2 {
    public final Modifier modifier;
    public final SwiftlyImageViewState state;
    public final int changed;
    /**
     * Forwarded to Image unchanged as the last argument, unlike changed, which is adjusted first.
     */
    public final int defaults;

    public GarnevioImageLambda(Modifier modifier, SwiftlyImageViewState swiftlyImageViewState, int i, int i2) {
        this.modifier = modifier;
        this.state = swiftlyImageViewState;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Only changed gets bit 0 set and is passed through updateChangedFlags, so for changed 0
        // the word handed in is 1.
        SwiftlyGarnevioKt.Image(this.modifier, this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}

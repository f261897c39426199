package app.garnevio.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlychiclet.SwiftlyGarnevioKt;
import com.caltano.platform.ui.componentCore.SwiftlyGarnevioViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Unlike the other restart lambdas, this one calls SwiftlyGarnevio directly and returns Unit
 * itself.
 */
public final class GarnevioRenderLambda implements Function2 {
    public final SwiftlyGarnevioViewState state;
    public final Modifier modifier;
    public final int defaults;

    // changed is not kept; the restart always passes 1 as its changed flags
    public GarnevioRenderLambda(SwiftlyGarnevioViewState swiftlyGarnevioViewState, Modifier modifier, int changed, int defaults) {
        this.state = swiftlyGarnevioViewState;
        this.modifier = modifier;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags are rebuilt from the constant 1 on every restart, so neither the caller's
        // flags nor the invoke argument reach SwiftlyGarnevio.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // defaults is passed through unchanged.
        SwiftlyGarnevioKt.SwiftlyGarnevio(this.state, this.modifier, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}

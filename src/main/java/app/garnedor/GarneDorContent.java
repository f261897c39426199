/*
 * Stores every argument of one reward composable call so that call can run again later with a
 * fresh Composer. The view state, modifier and default mask are passed through unchanged.
 */
package app.garnedor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcore.SwiftlyGarneDorKt;
import com.caltano.platform.ui.componentCore.SwiftlyGarneDorViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays SwiftlyGarneDor with the view state, modifier and flags that were captured when this
 * recompose scope was registered.
 */
public final class GarneDorContent implements Function2 {
    public final SwiftlyGarneDorViewState viewState;
    public final Modifier modifier;
    /**
     * The change mask from the first call. It is reused on each replay with its lowest bit forced
     * on.
     */
    public final int changedFlags;
    /**
     * The default-parameter mask from the first call. Passing it unchanged keeps any parameter
     * that used its default on the first call using it again.
     */
    public final int defaultFlags;

    public GarneDorContent(SwiftlyGarneDorViewState viewState, Modifier modifier, int changedFlags, int defaultFlags) {
        this.viewState = viewState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        ((Number) changed).intValue();
        // OR-ing 1 keeps the captured change bits and sets the lowest one, which Compose reads as
        // forcing the call. For example, a changedFlags of 6 becomes 7 before updateChangedFlags
        // adjusts it.
        SwiftlyGarneDorKt.SwiftlyGarneDor(viewState, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Re-runs SwiftlyGarneDorKt.invokeRewardImage with a captured modifier, view state and flags. It
 * supplies the Composer given at invocation and returns that call's result.
 */
package app.garnedor;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyrewardcore.SwiftlyGarneDorKt;
import com.caltano.platform.ui.componentCore.SwiftlyGarneDorViewState;

import kotlin.jvm.functions.Function2;

public final class GarneDorWrapper implements Function2 {
    public final Modifier modifier;
    public final SwiftlyGarneDorViewState viewState;
    public final int flags;

    public GarneDorWrapper(Modifier modifier, SwiftlyGarneDorViewState viewState, int flags) {
        this.modifier = modifier;
        this.viewState = viewState;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        ((Number) changed).intValue();
        // The helper takes its arguments in a different order from the constructor: flags and
        // Composer first, then modifier and view state. Swapping the last two would not compile,
        // because their types differ.
        return SwiftlyGarneDorKt.invokeRewardImage(flags, composer, modifier, viewState);
    }
}

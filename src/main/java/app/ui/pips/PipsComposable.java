/*
 * Restart lambda that draws the pips component again with the view state it captured when Compose
 * recomposes it.
 */
package app.ui.pips;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlypips.SwiftlyPipsKt;
import com.caltano.platform.ui.componentCore.SwiftlyPipsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PipsComposable implements Function2 {
    public final SwiftlyPipsViewState viewState;

    /**
     * The flags argument is accepted but not stored.
     */
    public PipsComposable(SwiftlyPipsViewState viewState, int flags) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The changed flags always start from the constant 1, whatever flags the constructor
        // received.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        SwiftlyPipsKt.SwiftlyPips(viewState, (Composer) composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

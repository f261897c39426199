/*
 * Captures a points history row state, a modifier and change flags. When called with a composer it
 * passes them to SwiftlyRowKt.renderPointsHistory and returns that result; no typography is
 * captured for this row kind.
 */
package app.inbox;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function2;

public final class PointsHistoryContent implements Function2 {
    public final SwiftlyRowViewState.PointsHistory $pointsHistory;
    public final Modifier $modifier;
    public final int $changed;

    public PointsHistoryContent(SwiftlyRowViewState.PointsHistory pointsHistory, Modifier modifier, int changed) {
        this.$pointsHistory = pointsHistory;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    /**
     * The second argument is unboxed and ignored; the renderer only sees the flags fixed at
     * construction.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ((java.lang.Number) arg1).intValue();
        Composer composer = (Composer) arg0;
        return SwiftlyRowKt.renderPointsHistory(this.$changed, composer, this.$modifier, this.$pointsHistory);
    }
}

/*
 * Pairs an icon with a points history row state and change flags so the icon part of that row can
 * be drawn later. Invoke passes them and the composer to SwiftlyRowKt.renderPointsHistoryIcon and
 * returns its result.
 */
package app.inbox;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRowKt;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function2;

public final class PointsHistoryIconContent implements Function2 {
    public final SemanticIcon $icon;
    public final SwiftlyRowViewState.PointsHistory $pointsHistory;
    public final int $changed;

    public PointsHistoryIconContent(SemanticIcon icon, SwiftlyRowViewState.PointsHistory pointsHistory, int changed) {
        this.$icon = icon;
        this.$pointsHistory = pointsHistory;
        this.$changed = changed;
    }

    /**
     * No modifier is captured here, unlike PointsHistoryContent for the same row state.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ((java.lang.Number) arg1).intValue();
        Composer composer = (Composer) arg0;
        return SwiftlyRowKt.renderPointsHistoryIcon(this.$changed, composer, this.$icon, this.$pointsHistory);
    }
}

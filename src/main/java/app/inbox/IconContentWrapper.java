/*
 * Defers drawing a row's icon: it stores the icon, row state, modifier and change flags, and on
 * invoke calls SwiftlyRowKt.IconContent with them and the supplied composer, always returning
 * Unit.
 */
package app.inbox;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRowKt;
import com.caltano.platform.resources.images.SemanticIcon;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContentWrapper implements Function2 {
    public final SemanticIcon $icon;
    public final SwiftlyRowViewState $rowState;
    public final Modifier $modifier;
    public final int $changed;

    public IconContentWrapper(SemanticIcon icon, SwiftlyRowViewState rowState, Modifier modifier, int changed) {
        this.$icon = icon;
        this.$rowState = rowState;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ((java.lang.Number) arg1).intValue();
        Composer composer = (Composer) arg0;
        // Bit 0 of the captured flags is set before updateChangedFlags, so a stored 0 is passed on
        // as updateChangedFlags(1); the incoming int argument plays no part.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        SwiftlyRowKt.IconContent(this.$icon, this.$rowState, this.$modifier, composer, $changed);
        return Unit.INSTANCE;
    }
}

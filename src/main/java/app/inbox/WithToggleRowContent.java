/*
 * Captures a toggle row state, typography, modifier and change flags, and when invoked with a
 * composer calls SwiftlyRowKt.renderWithToggle with them, returning that call's result. Unlike
 * WithToggleContent, it does no skip check of its own.
 */
package app.inbox;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.SwiftlyTypography;
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function2;

public final class WithToggleRowContent implements Function2 {
    public final SwiftlyRowViewState.WithToggle $withToggle;
    public final SwiftlyTypography $typography;
    public final Modifier $modifier;
    public final int $changed;

    public WithToggleRowContent(SwiftlyRowViewState.WithToggle withToggle, SwiftlyTypography typography, Modifier modifier, int changed) {
        this.$withToggle = withToggle;
        this.$typography = typography;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    /**
     * The second argument is unboxed and ignored, so only the captured flags are used.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ((java.lang.Number) arg1).intValue();
        Composer composer = (Composer) arg0;
        return SwiftlyRowKt.renderWithToggle(this.$changed, composer, this.$modifier, this.$typography, this.$withToggle);
    }
}

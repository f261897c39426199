/*
 * Captures a chevron row state, its typography, a modifier and change flags. When invoked with a
 * composer, it calls SwiftlyRowKt.renderWithChevron with them and returns that call's result.
 */
package app.inbox;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.SwiftlyTypography;
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function2;

public final class WithChevronContent implements Function2 {
    public final SwiftlyRowViewState.WithChevron $withChevron;
    public final SwiftlyTypography $typography;
    public final Modifier $modifier;
    public final int $changed;

    public WithChevronContent(SwiftlyRowViewState.WithChevron withChevron, SwiftlyTypography typography, Modifier modifier, int changed) {
        this.$withChevron = withChevron;
        this.$typography = typography;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    /**
     * Only the composer is taken from the arguments; the second one is unboxed and dropped, so a
     * non-Number throws ClassCastException.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ((java.lang.Number) arg1).intValue();
        Composer composer = (Composer) arg0;
        return SwiftlyRowKt.renderWithChevron(this.$changed, composer, this.$modifier, this.$typography, this.$withChevron);
    }
}

/*
 * Captures a whole row view state, start and end typographies, a modifier and change flags. On
 * invoke it hands them with the composer to SwiftlyRowKt.renderRowContent and returns that call's
 * result; unlike the per-kind wrappers, it takes the general SwiftlyRowViewState.
 */
package app.inbox;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.SwiftlyTypography;
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function2;

public final class SwiftlyRowContent implements Function2 {
    public final SwiftlyRowViewState $rowState;
    public final SwiftlyTypography $startTypography;
    public final SwiftlyTypography $endTypography;
    public final Modifier $modifier;
    public final int $changed;

    public SwiftlyRowContent(SwiftlyRowViewState rowState, SwiftlyTypography startTypography, SwiftlyTypography endTypography, Modifier modifier, int changed) {
        this.$rowState = rowState;
        this.$startTypography = startTypography;
        this.$endTypography = endTypography;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    /**
     * The int argument is unboxed and discarded; only the composer and the captured values reach
     * the renderer, with start typography passed before end.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ((java.lang.Number) arg1).intValue();
        Composer composer = (Composer) arg0;
        return SwiftlyRowKt.renderRowContent(this.$changed, composer, this.$modifier, this.$startTypography, this.$endTypography, this.$rowState);
    }
}

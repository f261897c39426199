/*
 * Captures a multi-line small label row state with start and end typographies, a modifier and
 * change flags. Invoking it with a composer forwards everything to
 * SwiftlyRowKt.renderMultiLineSmallLabelLeading and returns that call's result.
 */
package app.inbox;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.SwiftlyTypography;
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function2;

public final class MultiLineSmallLabelLeading implements Function2 {
    public final SwiftlyRowViewState.MultiLineSmallLabel $labelState;
    public final SwiftlyTypography $startTypography;
    public final SwiftlyTypography $endTypography;
    public final Modifier $modifier;
    public final int $changed;

    public MultiLineSmallLabelLeading(SwiftlyRowViewState.MultiLineSmallLabel labelState, SwiftlyTypography startTypography, SwiftlyTypography endTypography, Modifier modifier, int changed) {
        this.$labelState = labelState;
        this.$startTypography = startTypography;
        this.$endTypography = endTypography;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    /**
     * Arguments arrive as the composer and a boxed int; the int is unboxed, so it must be a
     * Number, and is then ignored in favour of the captured flags.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ((java.lang.Number) arg1).intValue();
        Composer composer = (Composer) arg0;
        return SwiftlyRowKt.renderMultiLineSmallLabelLeading(this.$changed, composer, this.$modifier, this.$startTypography, this.$endTypography, this.$labelState);
    }
}

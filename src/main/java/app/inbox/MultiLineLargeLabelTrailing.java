/*
 * Holds the same inputs as the leading variant of a multi-line large label row: state, start and
 * end typographies, modifier and change flags. On invoke it passes them with the composer to
 * SwiftlyRowKt.renderMultiLineLargeLabelTrailing and returns its result.
 */
package app.inbox;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.SwiftlyTypography;
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function2;

public final class MultiLineLargeLabelTrailing implements Function2 {
    public final SwiftlyRowViewState.MultiLineLargeLabel $largeLabel;
    public final SwiftlyTypography $startTypography;
    public final SwiftlyTypography $endTypography;
    public final Modifier $modifier;
    public final int $changed;

    public MultiLineLargeLabelTrailing(SwiftlyRowViewState.MultiLineLargeLabel largeLabel, SwiftlyTypography startTypography, SwiftlyTypography endTypography, Modifier modifier, int changed) {
        this.$largeLabel = largeLabel;
        this.$startTypography = startTypography;
        this.$endTypography = endTypography;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    /**
     * Start and end typographies have the same type, so swapping them in the constructor or here
     * would still type-check; the incoming int argument is unboxed and discarded.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ((java.lang.Number) arg1).intValue();
        Composer composer = (Composer) arg0;
        return SwiftlyRowKt.renderMultiLineLargeLabelTrailing(this.$changed, composer, this.$modifier, this.$startTypography, this.$endTypography, this.$largeLabel);
    }
}

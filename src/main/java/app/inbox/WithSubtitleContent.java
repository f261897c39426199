/*
 * Captures a subtitle row state with separate start and end typographies, a modifier and change
 * flags. Invoking it with a composer forwards them to SwiftlyRowKt.renderWithSubtitle and returns
 * that result.
 */
package app.inbox;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.SwiftlyTypography;
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function2;

public final class WithSubtitleContent implements Function2 {
    public final SwiftlyRowViewState.WithSubtitle $withSubtitle;
    public final SwiftlyTypography $startTypography;
    public final SwiftlyTypography $endTypography;
    public final Modifier $modifier;
    public final int $changed;

    public WithSubtitleContent(SwiftlyRowViewState.WithSubtitle withSubtitle, SwiftlyTypography startTypography, SwiftlyTypography endTypography, Modifier modifier, int changed) {
        this.$withSubtitle = withSubtitle;
        this.$startTypography = startTypography;
        this.$endTypography = endTypography;
        this.$modifier = modifier;
        this.$changed = changed;
    }

    /**
     * The renderer takes flags, composer, modifier, start typography, end typography, then the
     * state; the typographies share a type, so swapping them would still type-check. The int
     * argument is ignored.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ((java.lang.Number) arg1).intValue();
        Composer composer = (Composer) arg0;
        return SwiftlyRowKt.renderWithSubtitle(this.$changed, composer, this.$modifier, this.$startTypography, this.$endTypography, this.$withSubtitle);
    }
}

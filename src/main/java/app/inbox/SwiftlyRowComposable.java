/*
 * Replays a row that shows an arrow, text and a subtitle. The captured view state, title and
 * subtitle typographies, modifier and changed mask are forwarded with the given Composer to
 * SwiftlyRowKt.renderRowWithArrowTextAndSubtitle, and its result is returned.
 */
package app.inbox;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.SwiftlyTypography;
import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyRowKt;
import com.caltano.platform.ui.componentCore.SwiftlyRowViewState;

import kotlin.jvm.functions.Function2;

public final class SwiftlyRowComposable implements Function2 {
    public final SwiftlyRowViewState.WithArrowTextAndSubtitle viewState;
    public final SwiftlyTypography titleTypography;
    public final SwiftlyTypography subtitleTypography;
    public final Modifier modifier;
    public final int changedFlags;
    public SwiftlyRowComposable(SwiftlyRowViewState.WithArrowTextAndSubtitle viewState, SwiftlyTypography titleTypography, SwiftlyTypography subtitleTypography, Modifier modifier, int changedFlags) {
        this.viewState = viewState;
        this.titleTypography = titleTypography;
        this.subtitleTypography = subtitleTypography;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
     }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        ((Number) p1).intValue();
        // Both typographies share one type, so keeping title before subtitle in this call is what
        // stops their styles from being swapped. The view state comes last.
        return SwiftlyRowKt.renderRowWithArrowTextAndSubtitle(this.changedFlags, (Composer) p0, this.modifier, this.titleTypography, this.subtitleTypography, this.viewState);
    }
}

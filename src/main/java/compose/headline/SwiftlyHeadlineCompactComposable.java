/*
 * Holds a headline view state and flags, and on invocation hands the received Composer to
 * renderHeadlineCompact.
 */
package compose.headline;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadlineKt;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.jvm.functions.Function2;

public final class SwiftlyHeadlineCompactComposable implements Function2 {
    public final SwiftlyHeadlineViewState viewState;
    public final int flags;

    public SwiftlyHeadlineCompactComposable(SwiftlyHeadlineViewState swiftlyHeadlineViewState, int i) {
        this.viewState = swiftlyHeadlineViewState;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer is only null-checked. The flags pass unchanged with no bit 1 added, and the
        // helper's result is returned rather than Unit.
        return SwiftlyHeadlineKt.renderHeadlineCompact(this.flags, composer, this.viewState);
    }
}

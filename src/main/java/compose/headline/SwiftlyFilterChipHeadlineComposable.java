/*
 * Wraps a filter chip view state and its changed flags so the headline module's filter chip can be
 * drawn later by a function taking the Composer and an Integer.
 */
package compose.headline;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadlineKt;
import com.caltano.platform.ui.componentCore.SwiftlyFilterChipViewState;

import kotlin.jvm.functions.Function2;

public final class SwiftlyFilterChipHeadlineComposable implements Function2 {
    public final SwiftlyFilterChipViewState viewState;
    public final int flags;

    public SwiftlyFilterChipHeadlineComposable(SwiftlyFilterChipViewState swiftlyFilterChipViewState, int i) {
        this.viewState = swiftlyFilterChipViewState;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked. Bit 1 is set in the stored flags before
        // updateChangedFlags, so 0 becomes 1 and 6 becomes 7.
        SwiftlyHeadlineKt.FilterChip(this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}

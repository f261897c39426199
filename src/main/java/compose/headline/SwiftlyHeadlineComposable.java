/*
 * Captures a headline view state, a modifier and two flag values so the full headline can be
 * rendered later by a function that receives the Composer and an Integer.
 */
package compose.headline;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyHeadlineKt;
import com.caltano.platform.ui.componentCore.SwiftlyHeadlineViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyHeadlineComposable implements Function2 {
    public final SwiftlyHeadlineViewState viewState;
    public final Modifier modifier;
    /**
     * These are the changed flags. invoke ORs 1 into them before they go through
     * updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Passed unchanged as the last argument to SwiftlyHeadline.
     */
    public final int extraFlags;

    public SwiftlyHeadlineComposable(SwiftlyHeadlineViewState viewState, Modifier modifier, int changedFlags, int extraFlags) {
        this.viewState = viewState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked. With changedFlags 2, the value given to
        // updateChangedFlags is 3.
        SwiftlyHeadlineKt.SwiftlyHeadline(this.viewState, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Holds a headline view state, a fake state and a changed-flags value. On invocation it asks the
 * view state to render a preview for that fake state with the received Composer.
 */
package compose.headline;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyheadline.SwiftlyFakeHeadlineViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyFakeHeadlinePreview implements Function2 {
    public final SwiftlyFakeHeadlineViewState viewState;
    public final Enum fakeState;
    private final int changed;

    public SwiftlyFakeHeadlinePreview(SwiftlyFakeHeadlineViewState swiftlyFakeHeadlineViewState, ViewStateFake viewStateFake, int i) {
        this.viewState = swiftlyFakeHeadlineViewState;
        // The fake state is held typed as Enum and cast back in invoke, so the argument must be an
        // enum constant or this cast throws ClassCastException.
        this.fakeState = (Enum) viewStateFake;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed into the stored flags first, so a stored 4 becomes 5 before
        // updateChangedFlags.
        this.viewState.RenderPreview((ViewStateFake) this.fakeState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

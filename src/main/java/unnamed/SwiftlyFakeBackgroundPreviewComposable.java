/*
 * Renders a preview of a fake background view state for a given fake value whenever Compose
 * invokes this two-argument lambda. It always passes an updated flag value of 1 instead of the
 * flags it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyFakeBackgroundPreviewComposable implements Function2 {

    public final SwiftlyFakeBackgroundViewState backgroundState;
    public final Enum fake;

    /**
     * The changed argument is not stored, and casting fake to Enum here throws ClassCastException
     * if a ViewStateFake that is not an enum is passed.
     */
    public SwiftlyFakeBackgroundPreviewComposable(SwiftlyFakeBackgroundViewState backgroundState, ViewStateFake fake,
            int changed) {
        this.backgroundState = backgroundState;
        this.fake = (Enum) fake;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The stored Enum is cast back to ViewStateFake, which always works because it began as
        // one.
        this.backgroundState.RenderPreview((ViewStateFake) this.fake, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Re-renders the preview of a fake SwiftlyMelroZo view state for one chosen ViewStateFake value
 * each time the recompose scope restarts.
 */
package app.melrozo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlymembersheet.SwiftlyFakeMelroZoViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MelroZoPreview implements Function2 {
    public final SwiftlyFakeMelroZoViewState viewState;
    public final Enum fake;

    public MelroZoPreview(SwiftlyFakeMelroZoViewState viewState, ViewStateFake viewStateFake, int changed) {
        this.viewState = viewState;
        // The value is held as Enum and cast back to ViewStateFake in invoke. The argument must
        // therefore be an enum constant, or this cast throws ClassCastException.
        this.fake = (Enum) viewStateFake;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Only the force bit is set, so RenderPreview draws the chosen fake on every restart
        // rather than skipping.
        this.viewState.RenderPreview((ViewStateFake) this.fake, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

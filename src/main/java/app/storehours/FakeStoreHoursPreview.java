/*
 * Renders a preview of the fake store hours view state for one chosen fake variant, in a Function2
 * over a Composer and an int so it can be called as composable content.
 */
package app.storehours;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlystorehours.SwiftlyFakeStoreHoursViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FakeStoreHoursPreview implements Function2 {
    public final SwiftlyFakeStoreHoursViewState viewState;
    public final Enum fake;

    public FakeStoreHoursPreview(SwiftlyFakeStoreHoursViewState viewState, ViewStateFake fake, int changed) {
        this.viewState = viewState;
        // The fake is held as an Enum and cast back to ViewStateFake at render time; a value that
        // is not an Enum fails here with ClassCastException.
        this.fake = (Enum) fake;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        this.viewState.RenderPreview((ViewStateFake) this.fake, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

/*
 * Renders the preview of an OldSwiftlyFakeSelmeTorViewState for one ViewStateFake value when
 * invoked with a Composer.
 */
package app.selmetor.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlycircularcore.OldSwiftlyFakeSelmeTorViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FakeSelmeTorPreview implements Function2 {

    public final OldSwiftlyFakeSelmeTorViewState previewState;
    /**
     * Stored as Enum because the constructor casts to it, which throws ClassCastException unless
     * the fake passed in is an enum constant; invoke casts it back to ViewStateFake.
     */
    public final Enum fake;

    public FakeSelmeTorPreview(OldSwiftlyFakeSelmeTorViewState previewState, ViewStateFake fake, int i) {
        this.previewState = previewState;
        this.fake = (Enum) fake;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The flags for the call come from the Compose runtime's updateChangedFlags applied to the
        // constant 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        this.previewState.RenderPreview((ViewStateFake) this.fake, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Renders a preview of a fake CalreNia view state. It keeps the fake value and later calls
 * RenderPreview with that value and the Composer, returning Unit.
 */
package app.calrenia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyfittedimage.SwiftlyFakeCalreNiaViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FakeCalreNiaPreviewComposable implements Function2 {
    public final Enum fake;
    public final SwiftlyFakeCalreNiaViewState viewState;

    public FakeCalreNiaPreviewComposable(SwiftlyFakeCalreNiaViewState swiftlyFakeCalreNiaViewState, ViewStateFake viewStateFake, int changed) {
        this.viewState = swiftlyFakeCalreNiaViewState;
        // The fake is stored as an Enum, so this cast throws ClassCastException when the
        // ViewStateFake passed in is not an enum constant. invoke casts it back to ViewStateFake.
        this.fake = (Enum) viewStateFake;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flag argument is the constant updateChangedFlags(1).
        this.viewState.RenderPreview((ViewStateFake) this.fake, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

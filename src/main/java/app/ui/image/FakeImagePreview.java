/*
 * Draws a preview of a fake image view state by calling its RenderPreview with the captured fake
 * value each time it is invoked with a Composer.
 */
package app.ui.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.atom.image.SwiftlyFakeImageViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FakeImagePreview implements Function2 {
    public final SwiftlyFakeImageViewState imageState;
    public final Enum fake;

    public FakeImagePreview(SwiftlyFakeImageViewState imageState, ViewStateFake fake, int changed) {
        this.imageState = imageState;
        // The fake passed in must be an enum constant, or the constructor throws
        // ClassCastException; invoke casts it back.
        this.fake = (Enum) fake;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // This mask is built from the low bit alone, and the constructor's int argument is never
        // stored.
        this.imageState.RenderPreview((ViewStateFake) this.fake, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

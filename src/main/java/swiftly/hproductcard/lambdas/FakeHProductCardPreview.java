/*
 * Adapts a fake product card preview to the two-argument composable function shape. The stored
 * preview state renders the stored fake with the Composer taken from the first argument. The
 * second argument must be an Integer, but its value is ignored. The changed flags passed on are
 * built from the constant 1, not from any constructor argument.
 */
package swiftly.hproductcard.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyhproductcard.SwiftlyFakeHProductCardViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FakeHProductCardPreview implements Function2 {
    public final SwiftlyFakeHProductCardViewState previewState;
    public final Enum fake;

    public FakeHProductCardPreview(SwiftlyFakeHProductCardViewState swiftlyFakeHProductCardViewState, ViewStateFake viewStateFake, int i) {
        this.previewState = swiftlyFakeHProductCardViewState;
        // This cast requires the fake to be an enum constant that also implements ViewStateFake.
        // Any other implementation fails here with ClassCastException, before anything is
        // rendered.
        this.fake = (Enum) viewStateFake;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Force the restarted scope to recompose.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        this.previewState.RenderPreview(
                (ViewStateFake) this.fake,
                composer,
                changedFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Renders a preview of a fake row: it stores a view state and a fake value, and on invoke calls
 * the view state's RenderPreview with that fake and the composer.
 */
package app.inbox;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyrow.SwiftlyFakeRowViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyFakeRowPreview implements Function2 {
    public final SwiftlyFakeRowViewState $viewState;
    public final Enum $fake;

    /**
     * The changed argument is not stored, and a fake that is not an Enum throws ClassCastException
     * here.
     */
    public SwiftlyFakeRowPreview(SwiftlyFakeRowViewState viewState, ViewStateFake fake, int changed) {
        this.$viewState = viewState;
        // preview fakes are enum entries
        this.$fake = (Enum) fake;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        ((java.lang.Number) arg1).intValue();
        Composer composer = (Composer) arg0;
        // Flags are always updateChangedFlags(1), whatever was passed at construction.
        this.$viewState.RenderPreview((ViewStateFake) this.$fake, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

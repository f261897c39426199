/*
 * Defers drawing a fake alert preview until Compose supplies a Composer, then calls RenderPreview
 * on the captured view state with the captured preview state.
 */
package swiftly.alert;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.alert.SwiftlyFakeAlertViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders the preview of a fake alert view state.
 */
public final class SwiftlyFakeAlertPreview implements Function2 {

    public final SwiftlyFakeAlertViewState viewState;
    public final Enum previewState;

    public SwiftlyFakeAlertPreview(SwiftlyFakeAlertViewState viewState, ViewStateFake previewState, int i) {
        this.viewState = viewState;
        // The preview state must be an enum constant, or this cast throws ClassCastException;
        // invoke casts it back to ViewStateFake.
        this.previewState = (Enum) previewState;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Flags are built from the constant 1, not from any stored value.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        viewState.RenderPreview((ViewStateFake) this.previewState, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

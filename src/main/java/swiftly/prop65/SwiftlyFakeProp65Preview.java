/*
 * Holds a fake Prop 65 view state and a preview state, and on each invoke with a Composer draws
 * that preview through RenderPreview, then returns Unit.
 */
package swiftly.prop65;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyprop65.SwiftlyFakeProp65ViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyFakeProp65Preview implements Function2 {

    public final SwiftlyFakeProp65ViewState viewState;
    public final Enum previewState;

    public SwiftlyFakeProp65Preview(SwiftlyFakeProp65ViewState viewState, ViewStateFake previewState, int i) {
        this.viewState = viewState;
        // Storing the value as Enum requires the ViewStateFake passed in to be an enum constant,
        // or this cast throws ClassCastException.
        this.previewState = (Enum) previewState;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // The Integer argument must be non-null because it is unboxed above, and the flags always
        // come from updateChangedFlags(1).
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        viewState.RenderPreview((ViewStateFake) this.previewState, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}

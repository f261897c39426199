/*
 * Compose lambda that renders a fake text input's preview for one ViewStateFake, using the
 * Composer it is invoked with and forcing the call through updateChangedFlags(1).
 */
package app.compose.inputs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlytextinput.SwiftlyFakeTextInputViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FakeTextInputPreview implements Function2 {
    public final SwiftlyFakeTextInputViewState state;
    public final Enum fake;
    public FakeTextInputPreview(SwiftlyFakeTextInputViewState state, ViewStateFake fake, int i) {
        this.state = state;
        // The cast to Enum makes the constructor throw ClassCastException unless the ViewStateFake
        // passed is an enum constant; invoke casts it back.
        this.fake = (Enum) fake;
    }
    @Override
    public Object invoke(Object o, Object o2) {
        ((Integer) o2).intValue();
        state.RenderPreview((ViewStateFake) fake, (Composer) o, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

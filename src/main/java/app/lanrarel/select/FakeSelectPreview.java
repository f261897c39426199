/*
 * Renders the preview of a fake select for one captured fake state. It ignores the composer mask
 * it receives and always passes a forced mask instead.
 */
package app.lanrarel.select;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlyselect.SwiftlyFakeSelectViewState;
import com.caltano.platform.ui.componentCore.ViewStateFake;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FakeSelectPreview implements Function2 {
    public final Enum fakeViewState;
    public final SwiftlyFakeSelectViewState fakeSelectViewState;

    /**
     * The int argument is not stored. The fake state is cast to Enum here, so a ViewStateFake that
     * is not an enum fails at construction rather than in invoke.
     */
    public FakeSelectPreview(SwiftlyFakeSelectViewState swiftlyFakeSelectViewState, ViewStateFake fakeViewState, int i) {
        this.fakeSelectViewState = swiftlyFakeSelectViewState;
        this.fakeViewState = (Enum) fakeViewState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        this.fakeSelectViewState.RenderPreview((ViewStateFake) this.fakeViewState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

/*
 * Runs the fake view state preview composable again for the captured fake view state when Compose
 * invokes this lambda with a composer. The Integer argument is only cast and null-checked.
 */
package app.componentlibrary.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake;
import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FakeViewStatePreviewLambda implements Function2 {


    public final ComposableViewStateFake fakeViewState;

    public FakeViewStatePreviewLambda(ComposableViewStateFake composableViewStateFake, int i) {
        this.fakeViewState = composableViewStateFake;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 1 rather than from any earlier call, so the preview is
        // forced to recompose on every invoke.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        FakeViewStatePreviewKt.FakeViewStatePreview(this.fakeViewState, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

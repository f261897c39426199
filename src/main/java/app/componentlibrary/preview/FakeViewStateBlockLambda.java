/*
 * Restarts the fake view state picker composable with its captured arguments when Compose invokes
 * this lambda with a composer. The Integer argument is cast and null-checked, but its value is not
 * used.
 */
package app.componentlibrary.preview;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.caltano.platform.componentlibrary.compose.util.ComposableViewStateFake;
import com.caltano.platform.componentlibrary.compose.util.FakeViewStatePreviewKt;

import kotlin.jvm.functions.Function2;

public final class FakeViewStateBlockLambda implements Function2 {


    public final MutableState visibleState;


    public final ComposableViewStateFake fakeViewState;


    public final int changedFlags;

    /**
     * Stores both states and the caller's changed flags, so each later invoke hands the same
     * arguments back to the picker.
     */
    public FakeViewStateBlockLambda(ComposableViewStateFake composableViewStateFake, MutableState mutableState, int i) {
        this.fakeViewState = composableViewStateFake;
        this.visibleState = mutableState;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets the low bit, which Compose reads as a forced recomposition, before
        // updateChangedFlags adjusts the flags; the visible state is passed first, ahead of the
        // fake view state.
        FakeViewStatePreviewKt.FakeViewStatePicker(this.visibleState, this.fakeViewState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}

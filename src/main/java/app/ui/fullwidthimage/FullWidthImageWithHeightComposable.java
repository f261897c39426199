/*
 * Re-runs SwiftlyFullWidthImage with the captured view state, modifier and height whenever it is
 * invoked with a Composer. It carries both masks from the original call, so each run repeats that
 * call's arguments.
 */
package app.ui.fullwidthimage;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyfullwidthimage.SwiftlyFullWidthImageKt;
import com.caltano.platform.ui.componentCore.SwiftlyFullWidthImageViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FullWidthImageWithHeightComposable implements Function2 {
    public final SwiftlyFullWidthImageViewState state;
    public final Modifier modifier;
    public final float height;
    /**
     * Only this mask gets its low bit set on invoke, and the stored value stays as captured.
     */
    public final int changedFlags;
    /**
     * Passed on unmodified as the last argument, so whatever the first call supplied there is
     * repeated on every re-run.
     */
    public final int defaultFlags;

    public FullWidthImageWithHeightComposable(SwiftlyFullWidthImageViewState state, Modifier modifier, float height, int changedFlags, int defaultFlags) {
        this.state = state;
        this.modifier = modifier;
        this.height = height;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SwiftlyFullWidthImageKt.SwiftlyFullWidthImage_6a0pyJM(this.state, this.modifier, this.height, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}

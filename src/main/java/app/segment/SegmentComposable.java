/*
 * Captures a segment view state and modifier so that Compose can render SwiftlySegment later
 * through this two-argument function, which returns Unit.
 */
package app.segment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlysegment.SwiftlySegmentKt;
import com.caltano.platform.ui.componentCore.SwiftlySegmentViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SegmentComposable implements Function2 {
    public final Modifier modifier;
    public final SwiftlySegmentViewState viewState;

    public SegmentComposable(SwiftlySegmentViewState swiftlySegmentViewState, Modifier modifier, int changed) {
        this.viewState = swiftlySegmentViewState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, but the Integer's value
        // is never read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flag argument is the constant updateChangedFlags(1), and in this call the modifier
        // comes before the view state.
        SwiftlySegmentKt.SwiftlySegment(this.modifier, this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}

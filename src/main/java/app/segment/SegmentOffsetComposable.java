/*
 * Holds a segment view state, a modifier and flags. On invoke it returns the result of
 * RecomposeSwiftlySegmentIconText for them with the given Composer.
 */
package app.segment;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlysegment.SwiftlySegmentKt;
import com.caltano.platform.ui.componentCore.SwiftlySegmentViewState;

import kotlin.jvm.functions.Function2;

public final class SegmentOffsetComposable implements Function2 {
    public final int flags;
    public final Modifier modifier;
    public final SwiftlySegmentViewState viewState;

    public SegmentOffsetComposable(SwiftlySegmentViewState swiftlySegmentViewState, Modifier modifier, int flags) {
        this.viewState = swiftlySegmentViewState;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // flags and composer lead in this call, then the modifier and view state. Only the Integer
        // argument's type is checked.
        return SwiftlySegmentKt.RecomposeSwiftlySegmentIconText(this.flags, composer, this.modifier, this.viewState);
    }
}

/*
 * Holds a divider view state, a thickness and two flag words, and on invoke redraws the divider
 * through SwiftlyDividerKt.SwiftlyDivider_rAjV9yQ with the passed Composer, then returns Unit.
 */
package divider;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlydivider.SwiftlyDividerKt;
import com.caltano.platform.ui.componentCore.SwiftlyDividerViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerStyledLambda implements Function2 {
    public final SwiftlyDividerViewState viewState;
    public final float thickness;
    public final int changedFlags;
    /**
     * Passed through unchanged as the last argument of the divider call.
     */
    public final int defaultsMask;

    public DividerStyledLambda(SwiftlyDividerViewState swiftlyDividerViewState, float thickness, int i, int defaultsMask) {
        this.viewState = swiftlyDividerViewState;
        this.thickness = thickness;
        this.changedFlags = i;
        this.defaultsMask = defaultsMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        obj2.getClass();
        // Bit 0 is ORed into the stored flags before updateChangedFlags, so stored flags 4 become
        // 5, while 5 stays 5.
        SwiftlyDividerKt.SwiftlyDivider_rAjV9yQ(this.viewState, this.thickness, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultsMask);
        return Unit.INSTANCE;
    }
}

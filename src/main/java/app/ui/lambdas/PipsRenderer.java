package app.ui.lambdas;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.caltano.platform.componentlibrary.compose.organism.swiftlypips.utils.DotAnimation;
import com.caltano.platform.componentlibrary.compose.organism.swiftlypips.utils.DotStyle;
import com.caltano.platform.componentlibrary.compose.organism.swiftlypips.utils.SwiftlyPipsKernelKt;
import com.caltano.platform.ui.componentCore.SwiftlyPipsViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for a later SwiftlyPipsKernel call. invoke expects a Composer as its first
 * argument and ignores the second.
 */
public final class PipsRenderer implements Function2 {
    public final SwiftlyPipsViewState viewState;
    /**
     * Color is kept as a raw long, the form SwiftlyPipsKernel_IzotuRw takes it in.
     */
    public final long color;
    public final DotStyle dotStyle;
    public final DotAnimation dotAnimation;

    public PipsRenderer(SwiftlyPipsViewState viewState, long color, DotStyle dotStyle, DotAnimation dotAnimation, int changed) {
        Orientation orientation = Orientation.Vertical;
        this.viewState = viewState;
        this.color = color;
        this.dotStyle = dotStyle;
        this.dotAnimation = dotAnimation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Orientation orientation = Orientation.Vertical;
        Composer composer = (Composer) p1;
        // The flags start from a fixed constant on every call, so they do not depend on the
        // changed value given to the constructor.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(24577);
        SwiftlyPipsKernelKt.SwiftlyPipsKernel_IzotuRw(this.viewState, this.color, this.dotStyle, this.dotAnimation, composer, changedFlags);
        return Unit.INSTANCE;
    }
}

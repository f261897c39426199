/*
 * Calls the SwiftlyPageIndicator composable again with a captured state, modifier, changed mask
 * and default flags. This lets Compose invoke it as a function of a Composer and an int. The int
 * argument is unboxed and ignored, and invoke returns Unit.
 */
package app.messages;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.molecule.swiftlypageindicator.SwiftlyPageIndicatorKt;
import com.caltano.platform.ui.componentCore.SwiftlyPageIndicatorViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PageIndicatorContent implements Function2 {
    public final int changed;
    public final int defaultFlags;
    public final Modifier modifier;
    public final SwiftlyPageIndicatorViewState state;

    public PageIndicatorContent(SwiftlyPageIndicatorViewState swiftlyPageIndicatorViewState, Modifier modifier, int i, int i2) {
        this.state = swiftlyPageIndicatorViewState;
        this.modifier = modifier;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        Composer composer = (Composer) obj;
        ((Integer) i).intValue();
        // The saved changed mask gets its lowest bit set and goes through
        // RecomposeScopeImplKt.updateChangedFlags before the call. defaultFlags is passed on
        // unchanged.
        SwiftlyPageIndicatorKt.SwiftlyPageIndicator(this.state, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}

/*
 * Restart lambda that redraws a whole featured card. It keeps the view state, modifier, changed
 * mask and default mask. Each invoke calls SwiftlyFeaturedCardKt.SwiftlyFeaturedCard with them and
 * the given Composer, then returns Unit.
 */
package app.ui.featuredcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlyfeaturedcard.SwiftlyFeaturedCardKt;
import com.caltano.platform.ui.componentCore.SwiftlyFeaturedCardViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyFeaturedCardComposable implements Function2 {
    public final SwiftlyFeaturedCardViewState viewState;
    public final Modifier modifier;
    public final int changedFlags;
    /**
     * Tells the callee which optional parameters were left at their defaults; it is passed through
     * unchanged.
     */
    public final int defaultMask;

    public SwiftlyFeaturedCardComposable(SwiftlyFeaturedCardViewState viewState, Modifier modifier, int changedFlags, int defaultMask) {
        this.viewState = viewState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        ((Number) p1).intValue();
        // ORing in 1 sets bit 0, the force flag, on top of the recorded mask before
        // updateChangedFlags adjusts it. For example, a changedFlags of 6 becomes an input of 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SwiftlyFeaturedCardKt.SwiftlyFeaturedCard(this.viewState, this.modifier, (Composer) p0, updateChangedFlags, this.defaultMask);
        return Unit.INSTANCE;
    }
}

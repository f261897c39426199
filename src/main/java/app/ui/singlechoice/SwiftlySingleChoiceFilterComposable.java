/*
 * Restart lambda for a single-choice filter. On each invoke, the captured view state, modifier,
 * changed mask and default mask are passed with the supplied Composer to
 * SwiftlySingleChoiceFilterKt.SwiftlySingleChoiceFilter, and then Unit is returned.
 */
package app.ui.singlechoice;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.organism.swiftlysinglechoicefilter.SwiftlySingleChoiceFilterKt;
import com.caltano.platform.ui.componentCore.SwiftlySingleChoiceFilterViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlySingleChoiceFilterComposable implements Function2 {
    public final SwiftlySingleChoiceFilterViewState viewState;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultMask;

    public SwiftlySingleChoiceFilterComposable(SwiftlySingleChoiceFilterViewState viewState, Modifier modifier, int changedFlags, int defaultMask) {
        this.viewState = viewState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultMask = defaultMask;
     }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        ((Number) p1).intValue();
        // changedFlags | 1 adds the force bit so the filter is recomposed rather than skipped. For
        // example, a stored mask of 0 becomes 1 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // defaultMask goes through untouched, so parameters that were defaulted stay defaulted.
        SwiftlySingleChoiceFilterKt.SwiftlySingleChoiceFilter(this.viewState, this.modifier, (Composer) p0, updateChangedFlags, this.defaultMask);
        return Unit.INSTANCE;
    }
}

/*
 * Wraps a call to the status tag composable in a two-argument function, so it can be invoked later
 * with a Composer. Each call renders the tag again from the modifier, view state and flags
 * captured at construction.
 */
package app.statustag;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.componentlibrary.compose.atom.tag.SwiftlyStatusTagKt;
import com.caltano.platform.ui.componentCore.SwiftlyStatusTagViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StatusTagComposable implements Function2 {
    public final Modifier modifier;
    public final SwiftlyStatusTagViewState viewState;
    public final int changedFlags;
    public final int defaultMask;

    public StatusTagComposable(Modifier modifier, SwiftlyStatusTagViewState viewState, int changedFlags, int defaultMask) {
        this.modifier = modifier;
        this.viewState = viewState;
        this.changedFlags = changedFlags;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 into the captured changed flags sets the low bit before updateChangedFlags
        // runs, so captured flags of 4 become 5; defaultMask is passed through unchanged.
        SwiftlyStatusTagKt.SwiftlyStatusTag(this.modifier, this.viewState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultMask);
        return Unit.INSTANCE;
    }
}

/*
 * Restart lambda for a Canvas call. When Compose re-runs the scope, it calls Canvas again with the
 * captured modifier and draw callback; the second argument is ignored.
 */
package app.compose.ui;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CanvasComposable implements Function2 {
    public final Modifier modifier;
    public final Function1 onDraw;
    /**
     * Changed-flags bitmask recorded from the original call.
     */
    public final int changed;

    public CanvasComposable(final Modifier modifier, final Function1 onDraw, final int changed) {
        this.modifier = modifier;
        this.onDraw = onDraw;
        this.changed = changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(final Object o, final Object o2) {
        Composer composer = (Composer) o;
        // OR-ing 1 sets bit 0, the force flag, so the restarted call executes instead of skipping.
        // updateChangedFlags then normalizes the flags for it.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        CanvasKt.Canvas(modifier, onDraw, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

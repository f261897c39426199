/*
 * Restart lambda for the loading view: invoking it with a composer re-renders
 * SwiftlyLoadingView_RPmYEkk with the captured modifier and color.
 */
package app.ui.lazy;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.caltano.platform.framework.compose.views.SwiftlyLoadingViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwiftlyLoadingViewLambda implements Function2 {
    public final long color;
    public final int changedFlags;
    public final Modifier modifier;

    public SwiftlyLoadingViewLambda(Modifier modifier, long color, int changedFlags) {
        this.modifier = modifier;
        this.color = color;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the stored flags before updateChangedFlags, so a stored 0 arrives as
        // 1. The integer argument to invoke() is only unboxed, never used.
        SwiftlyLoadingViewKt.SwiftlyLoadingView_RPmYEkk(this.modifier, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Two-argument composable callback. It calls the stored InfiniteTransition's run$animation_core
 * with the supplied Composer and a changed-flags value of 1 passed through updateChangedFlags. The
 * Integer argument is unboxed and not read further.
 */
package app.animation;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InfiniteTransitionRunner implements Function2 {
    public final InfiniteTransition transition;

    public InfiniteTransitionRunner(InfiniteTransition infiniteTransition, int i) {
        this.transition = infiniteTransition;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        this.transition.run$animation_core(RecomposeScopeImplKt.updateChangedFlags(1), composer);
        return Unit.INSTANCE;
    }
}

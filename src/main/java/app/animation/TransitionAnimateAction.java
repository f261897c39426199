/*
 * Composable callback that calls the stored Transition's animateTo$animation_core with the stored
 * target state, the supplied Composer and adjusted changed flags.
 */
package app.animation;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransitionAnimateAction implements Function2 {
    public final Transition transition;
    public final Object targetState;
    public final int changedFlags;

    public TransitionAnimateAction(Transition transition, Object obj, int i) {
        this.transition = transition;
        this.targetState = obj;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 into the saved flags sets the lowest bit before updateChangedFlags adjusts
        // them. For example, saved flags 4 become 5.
        this.transition.animateTo$animation_core(this.targetState, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}

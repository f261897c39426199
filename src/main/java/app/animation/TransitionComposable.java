/*
 * Composable callback that forwards its saved arguments, together with the Composer it receives,
 * to TransitionKt.a and returns that call's result. It keeps the Transition, the animation state,
 * the initial and target values, a finite spec and changed flags so the call can be made again
 * later with the same inputs.
 */
package app.animation;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.Transition.TransitionAnimationState;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TransitionComposable implements Function2 {
    public final Transition transition;
    public final Transition.TransitionAnimationState animationState;
    public final Object initialValue;
    public final Object targetValue;
    public final FiniteAnimationSpec animationSpec;
    public final int changedFlags;

    public TransitionComposable(Transition transition, Transition.TransitionAnimationState transitionAnimationState, Object obj, Object obj2, FiniteAnimationSpec finiteAnimationSpec, int i) {
        this.transition = transition;
        this.animationState = transitionAnimationState;
        this.initialValue = obj;
        this.targetValue = obj2;
        this.animationSpec = finiteAnimationSpec;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The argument order differs from the field order. changedFlags, spec and state come
        // before transition and Composer, and the initial and target values come last, so a swap
        // here would not be caught by their Object types.
        return TransitionKt.a(this.changedFlags, this.animationSpec, this.animationState, this.transition, composer, this.initialValue, this.targetValue);
    }
}

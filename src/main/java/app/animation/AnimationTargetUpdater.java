/*
 * Retargets one child animation of an infinite transition when its start or end value changes.
 * invoke compares the stored initialValue and targetValue with the state's a and b fields. Only on
 * a mismatch does it write the new values and spec into the state, build a fresh
 * TargetBasedAnimation from them and pass the InfiniteTransition held in j to the refresh-needed
 * setter.
 */
package app.animation;

import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState;
import androidx.compose.animation.core.TargetBasedAnimation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationTargetUpdater implements Function0 {
    public final Number initialValue;
    public final InfiniteTransition.TransitionAnimationState animationState;
    public final Number targetValue;
    public final InfiniteRepeatableSpec animationSpec;

    public AnimationTargetUpdater(Number initialValue, InfiniteTransition.TransitionAnimationState animationState, Number targetValue, InfiniteRepeatableSpec animationSpec) {
        this.initialValue = initialValue;
        this.animationState = animationState;
        this.targetValue = targetValue;
        this.animationSpec = animationSpec;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Number.equals compares the boxed type as well as the value, so Integer 1 and Float 1.0f
        // count as different and cause a rebuild. When both pairs match, the call changes nothing
        // and the existing animation stays in place.
        if (!this.initialValue.equals(this.animationState.a) || !this.targetValue.equals(this.animationState.b)) {
            InfiniteTransition.TransitionAnimationState state = this.animationState;
            Number initial = this.initialValue;
            Number target = this.targetValue;
            state.a = initial;
            state.b = target;
            state.e = this.animationSpec;
            state.f = new TargetBasedAnimation(this.animationSpec, state.c, initial, target, null);
            InfiniteTransition._access$setRefreshChildNeeded(state.j, true);
            state.g = false;
            state.h = true;
        }
        return Unit.INSTANCE;
    }
}

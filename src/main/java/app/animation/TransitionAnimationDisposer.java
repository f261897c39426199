/*
 * Disposable-effect body that registers a transition animation state. When run, it adds the stored
 * TransitionAnimationState to the Transition's i list. It then returns the runtime's onDispose
 * handle built from the same transition and state. ChildTransitionDisposer follows the same
 * pattern for child transitions.
 */
package app.animation;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.Transition.TransitionAnimationState;
import androidx.compose.animation.core.TransitionKt$createTransitionAnimation$lambda$31$lambda$30$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function1;

public final class TransitionAnimationDisposer implements Function1 {
    public final Transition transition;
    public final Transition.TransitionAnimationState animationState;

    public TransitionAnimationDisposer(Transition transition, Transition.TransitionAnimationState transitionAnimationState) {
        this.transition = transition;
        this.animationState = transitionAnimationState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        Transition transition = this.transition;
        SnapshotStateList animations = transition.i;
        Transition.TransitionAnimationState animationState = this.animationState;
        // SnapshotStateList, like any List, accepts duplicates, so running this body twice adds
        // the same state twice.
        animations.add(animationState);
        return new TransitionKt$createTransitionAnimation$lambda$31$lambda$30$$inlined$onDispose$1(transition, animationState);
    }
}

/*
 * Disposable-effect body for a deferred transition animation. Unlike the child and animation
 * variants, it adds nothing to a list on entry. It only returns the runtime's onDispose handle
 * built from the stored Transition and DeferredAnimation.
 */
package app.animation;

import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.Transition.DeferredAnimation;
import androidx.compose.animation.core.TransitionKt$createDeferredAnimation$lambda$17$lambda$16$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class DeferredAnimationDisposer implements Function1 {
    public final Transition transition;
    public final Transition.DeferredAnimation deferredAnimation;

    public DeferredAnimationDisposer(Transition transition, Transition.DeferredAnimation transitionDeferredAnimation) {
        this.transition = transition;
        this.deferredAnimation = transitionDeferredAnimation;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException if the caller passes anything other than a
        // DisposableEffectScope.
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        return new TransitionKt$createDeferredAnimation$lambda$17$lambda$16$$inlined$onDispose$1(this.transition, this.deferredAnimation);
    }
}

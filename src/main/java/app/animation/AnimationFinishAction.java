/*
 * Zero-argument callback bound to one AnimationState. Each call sets that state's f field to false
 * and returns Unit, the value Kotlin's Function0 contract expects.
 */
package app.animation;

import androidx.compose.animation.core.AnimationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationFinishAction implements Function0 {
    public final AnimationState animationState;

    public AnimationFinishAction(AnimationState animationState) {
        this.animationState = animationState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.animationState.f = false;
        return Unit.INSTANCE;
    }
}

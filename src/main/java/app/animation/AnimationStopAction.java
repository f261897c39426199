/*
 * Zero-argument callback bound to one AnimationState. Its invoke sets that state's f field to
 * false and returns Unit, the same body as AnimationFinishAction.
 */
package app.animation;

import androidx.compose.animation.core.AnimationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationStopAction implements Function0 {
    public final AnimationState animationState;

    public AnimationStopAction(AnimationState animationState) {
        this.animationState = animationState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.animationState.f = false;
        return Unit.INSTANCE;
    }
}

/*
 * Runs on each update of an animation driven by an Animatable: it copies the scope's state into
 * animatable.c via updateState, then checks scope.e.value against the Animatable's bounds. If the
 * value is out of bounds, it writes the clamped value into both states, reports through onUpdate,
 * cancels the animation and raises the cancelled flag.
 */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.SuspendAnimationKt
import kotlin.jvm.internal.Ref

class AnimatableUpdateLambda<T, V : AnimationVector>(
    val animatable: Animatable<T, V>,
    val animationState: AnimationState<T, V>,
    val onUpdate: ((Animatable<T, V>) -> Unit)?,
    val cancelled: Ref.BooleanRef,
) : Function1<AnimationScope<T, V>, Unit> {
    override fun invoke(scope: AnimationScope<T, V>) {
        SuspendAnimationKt.updateState(scope, animatable.c)
        val newValue = animatable.clampToBounds(scope.e.value)
        // A bound is hit only when clamping changed the value. For bounds 0..1 and a frame value
        // of 1.2, newValue is 1.0 and the clamping branch runs.
        val clampingNeeded = newValue != scope.e.value
        if (clampingNeeded) {
            // The value left the bounds: store the clamped value and stop the animation
            animatable.c.b.value = newValue
            animationState.b.value = newValue
            if (onUpdate != null) {
                onUpdate.invoke(animatable)
            }
            // onUpdate has already seen the clamped value before the animation is cancelled.
            scope.cancelAnimation()
            // The shared flag lets the code that started the animation tell a stop at a bound from
            // a normal end.
            cancelled.element = true
        } else {
            if (onUpdate != null) {
                onUpdate.invoke(animatable)
            }
        }
    }
}

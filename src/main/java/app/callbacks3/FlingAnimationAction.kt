/*
 * Per-frame fling step: it scrolls by the change in the animated value since the last frame and
 * records the new value and velocity in the shared refs. It cancels the animation when the scroll
 * consumes noticeably less than it asked for.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks3

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class FlingAnimationAction(
    private val lastValue: Ref.FloatRef,
    private val reverseScope: ScrollScope,
    private val velocityRef: Ref.FloatRef,
    behavior: DefaultFlingBehavior,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animScope: AnimationScope<Float, AnimationVector1D>) {
        // Example: value 40 after 30 gives a delta of 10; if only 9 is consumed, the gap of 1
        // exceeds 0.5, so the fling stops.
        val delta = animScope.value - lastValue.element
        val consumed = reverseScope.scrollBy(delta)
        lastValue.element = animScope.value
        velocityRef.element = animScope.velocity
        // avoid rounding errors and stop if anything is unconsumed
        if (abs(delta - consumed) > 0.5f) animScope.cancelAnimation()
    }
}

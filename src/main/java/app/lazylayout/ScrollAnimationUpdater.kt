/*
 * Drives an animated scroll of a lazy layout toward a fixed target distance. On each animation
 * frame it clamps the animated value to the target, scrolls by the part not yet applied, and adds
 * that part to a shared running total. The animation is cancelled once the layout consumes a
 * different amount than requested or the value passes the target.
 */
package app.lazylayout

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.layout.LazyLayoutScrollScope
import kotlin.jvm.internal.Ref

class ScrollAnimationUpdater(
    val targetDelta: Float,
    val consumed: Ref.FloatRef,
    val scrollScope: LazyLayoutScrollScope,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animationScope: AnimationScope<Float, AnimationVector1D>) {
        var overScrollLeft: Float
        if (targetDelta > 0.0f) {
            overScrollLeft = animationScope.value
            overScrollLeft =
                if (overScrollLeft > targetDelta) targetDelta else overScrollLeft
        } else {
            if (targetDelta < 0.0f) {
                overScrollLeft = animationScope.value
                overScrollLeft =
                    if (overScrollLeft < targetDelta) targetDelta else overScrollLeft
            } else {
                overScrollLeft = 0.0f
            }
        }
        // For example, target 100, consumed 60 and animated value 75 give a delta of 15.
        val delta: Float = overScrollLeft - consumed.element
        val consumedDelta: Float = scrollScope.scrollBy(delta)
        val reachedBound: Boolean = delta != consumedDelta ||
            overScrollLeft != animationScope.value
        if (reachedBound) {
            animationScope.cancelAnimation()
        }
        val ref = this.consumed
        // The requested delta is added here, not the amount the layout actually consumed.
        ref.element = ((ref.element) + delta)
    }
}

/*
 * Per-frame step of a mouse-wheel scroll animation. It scrolls by the gap between the animated
 * value and the running total, then cancels the animation if a delta that is not low goes mostly
 * unconsumed. It also cancels when stopPredicate accepts the new total.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks3

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.c_2
import androidx.compose.foundation.gestures.isLowScrollingDelta
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.jvm.internal.Ref

class MouseWheelScrollAction(
    private val totalScrolled: Ref.FloatRef,
    private val scrollLogic: MouseWheelScrollingLogic,
    private val scrollScope: NestedScrollScope,
    private val stopPredicate: c_2,
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(animScope: AnimationScope<Float, AnimationVector1D>) {
        val value = animScope.value
        val toScroll = value - totalScrolled.element
        // Stop the animation if a noticeable part of the delta was not consumed.
        if (!toScroll.isLowScrollingDelta()) {
            val logic = scrollLogic.a
            val reversed = logic.reverseIfNeeded(toScroll)
            // The helpers come from the logic's a; reversing before converting to an offset
            // matches the reversal applied to the result below.
            val asOffset = logic.toOffset(reversed)
            val toConsume = scrollScope.scrollBy(asOffset, NestedScrollSource.UserInput)
            // Converting back puts consumedBack on the same axis and in the same direction as
            // toScroll, so the two can be subtracted.
            val consumedBack = logic.toFloat(
                logic.reverseIfNeeded(toConsume),
            )
            if ((toScroll - consumedBack).isLowScrollingDelta()) {
                // The full toScroll is added, not consumedBack, because the leftover is below the
                // low-delta threshold.
                totalScrolled.element += toScroll
            } else {
                animScope.cancelAnimation()
                // Returning skips the predicate check because the animation is already cancelled.
                return
            }
        }
        // Checked outside the block above so that it also runs for low deltas.
        if (stopPredicate.invoke(totalScrolled.element) as Boolean) {
            animScope.cancelAnimation()
        }
    }
}

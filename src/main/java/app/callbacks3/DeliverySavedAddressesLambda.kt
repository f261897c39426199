/*
 * Turns an animated scroll position into step-by-step nested scrolls: each call scrolls by the gap
 * between the new value and the running total, then advances the total by what the scroll scope
 * reports as consumed. The second argument is not read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks3

import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.jvm.internal.Ref

internal class DeliverySavedAddressesLambda(
    private val totalScroll: Ref.FloatRef,
    private val scrollLogic: ScrollingLogic,
    private val scrollScope: NestedScrollScope,
) : (Float, Float) -> Unit {
    override fun invoke(value: Float, animationVector: Float) {
        // Example: total 10 and value 25 give 15 to scroll; if only 12 is consumed, the total
        // becomes 22, so the next call includes the 3 left over.
        val toScroll = value - totalScroll.element
        // Update totalScroll as drag-bys return how much was actually consumed
        val reversed = scrollLogic.reverseIfNeeded(toScroll)
        val asOffset = scrollLogic.toOffset(reversed)
        val toConsume = scrollScope.scrollBy(asOffset, NestedScrollSource.UserInput)

        // Reversing the consumed amount again puts it back in the same direction as value, so the
        // total and value stay comparable.
        totalScroll.element += scrollLogic.reverseIfNeeded(
            scrollLogic.toFloat(toConsume),
        )
    }
}

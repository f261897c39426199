/*
 * Turns horizontal drag amounts into a shared swipe offset and a revealed flag. Right drags are
 * bounded by the width state and left drags by the max offset state, so with either bound at 0
 * that side cannot move.
 */
package app.swipeable

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.math.abs

class SwipeDragEndHandler(
    val revealedState: MutableState<Boolean>,
    val offsetState: MutableFloatState,
    val widthState: MutableIntState,
    val maxOffsetState: MutableIntState,
) : Function2<PointerInputChange, Float, Unit> {
    override fun invoke(p1: PointerInputChange, p2: Float) {
        // Damp the drag, then clamp to the side being revealed; past half its width counts as revealed.
        offsetState.floatValue += p2 * 0.8f
        // E.g. offset 0 and drag 100 with width 120 give 80, which is inside 0..120 and over 60,
        // so revealed. At exactly 0 neither branch runs and revealed keeps its value.
        if (offsetState.floatValue > 0f) {
            offsetState.floatValue = offsetState.floatValue.coerceIn(0f, widthState.intValue.toFloat())
            revealedState.value = abs(offsetState.floatValue) > widthState.intValue / 2f
        } else if (offsetState.floatValue < 0f) {
            offsetState.floatValue = offsetState.floatValue.coerceIn(-maxOffsetState.intValue.toFloat(), 0f)
            revealedState.value = abs(offsetState.floatValue) > maxOffsetState.intValue / 2f
        }
        p1.consume()
    }
}

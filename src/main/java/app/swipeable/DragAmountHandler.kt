/*
 * Adds each drag's vertical delta to a shared float offset, keeps it inside the range held in
 * state, then consumes the pointer change.
 */
package app.swipeable

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class DragAmountHandler(
    val offsetState: MutableFloatState,
    val rangeState: MutableState<ClosedFloatingPointRange<Float>>,
) : Function2<PointerInputChange, Offset, Unit> {
    override fun invoke(p1: PointerInputChange, p2: Offset) {
        // The range is read on every call; e.g. offset 10 plus y 30 with range 0..25 gives 25.
        offsetState.floatValue =
            (offsetState.floatValue + p2.y).coerceIn(rangeState.value)
        p1.consume()
    }
}

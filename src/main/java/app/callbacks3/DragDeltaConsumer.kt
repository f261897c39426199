/*
 * Drag callback that consumes each pointer change and stores the latest drag amount, replacing the
 * previous value rather than adding to it.
 */
package app.callbacks3

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class DragDeltaConsumer(
    private val totalDrag: Ref.FloatRef,
) : (PointerInputChange, Float) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Float) {
        change.consume()
        totalDrag.element = dragAmount
    }
}

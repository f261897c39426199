/*
 * Handles one drag step. It shifts the node's C by however far the node itself moved on screen
 * since the previous call and stores the new screen origin for the next call. It then feeds C to
 * the velocity tracker and sends the delta as a DragDelta through z when z is non-null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks3

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DragGestureNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.node.requireLayoutCoordinates
import kotlin.jvm.internal.Ref

class DragGestureAction(
    private val dragNode: DragGestureNode,
    private val lastPosition: Ref.LongRef,
    private val velocityTracker: VelocityTracker,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragDelta: Offset) {
        val toScreenFromLocal = dragNode.requireLayoutCoordinates().localToScreen(Offset.Zero)
        // Unpacks the screen origin that the previous call stored as a packed long.
        val lastWindowPos = Offset(lastPosition.element)
        if (toScreenFromLocal != lastWindowPos) {
            // Example: if the origin moved from (0,100) to (0,80), C shifts by (0,-20).
            val newPointerPos = dragNode.C + (toScreenFromLocal - lastWindowPos)
            dragNode.C = newPointerPos
        }
        lastPosition.element = toScreenFromLocal.packedValue
        velocityTracker.addPointerInputChange(change, dragNode.C)
        dragNode.z?.trySend(DragEvent.DragDelta(dragDelta))
    }
}

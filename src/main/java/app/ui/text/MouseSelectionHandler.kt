/*
 * Handles one pointer change of a mouse drag in a text field. It reads the selection manager from
 * the observer, and only when the field is enabled, has non-empty text and has a layout result, it
 * extends the selection to the pointer position with the given adjustment. It then consumes the
 * change and marks the shared BooleanRef true.
 */
package app.ui.text

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.`TextFieldSelectionManager$mouseSelectionObserver$1`
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class MouseSelectionHandler(
    private val observer: `TextFieldSelectionManager$mouseSelectionObserver$1`,
    private val adjustment: SelectionAdjustment,
    private val consumed: Ref.BooleanRef
) : (PointerInputChange) -> Unit {

    override fun invoke(change: PointerInputChange) {
        val position = change.position

        observer.run {
            val manager: TextFieldSelectionManager = `this$0`
            val textFieldState: LegacyTextFieldState? = manager.state
            val active = manager.enabled && manager.value.annotatedString.text.isNotEmpty() &&
                textFieldState?.layoutResult != null
            // When the field is inactive, the change stays unconsumed and the shared flag keeps
            // its old value, so other pointer handlers still receive the event.
            if (active) {
                updateMouseSelection(manager.value, position, isStartOfSelection = false, adjustment)
                change.consume()
                consumed.element = true
            }
        }
    }

}
